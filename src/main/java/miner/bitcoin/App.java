/*
 * Holds process-wide singletons that onCreate sets once: the application instance, a main-thread
 * Handler, and the UserState parsed from the "state" JSON in the private "app" preferences. Every
 * static accessor depends on onCreate having run first. saveState writes JSON back but does not
 * replace the cached object, so callers change App.userState() in place and then pass it to
 * saveState.
 */
package miner.bitcoin;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import miner.bitcoin.user.UserState;

public class App extends Application {
    private static App instance;
    private static Handler handler;
    private static UserState state;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        handler = new Handler(Looper.getMainLooper());
        // With nothing saved, the default "{}" gives a UserState with zero balances and false
        // flags.
        state = new Gson().fromJson(prefs().getString("state", "{}"), UserState.class);
    }

    public static Context getContext() {
        return instance;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static String string(int id) {
        return instance.getString(id);
    }

    public static SharedPreferences prefs() {
        return instance.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static UserState userState() {
        return state;
    }

    public static void saveState(UserState state) {
        prefs().edit().putString("state", new Gson().toJson(state)).apply();
    }
}
