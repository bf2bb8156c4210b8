// Stand-in for the maker's config library: reads assets/serverconfig.json in place of its server.
package serverconfig.great.app.serverconfig.core;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import serverconfig.great.app.serverconfig.model.AppPromo;
import serverconfig.great.app.serverconfig.model.Offer;

public class ConfigManager {
    private static Context context;
    private static Config config = new Config();

    private static class Config {
        List<AppPromo> promos = new ArrayList<>();
        List<Offer> offers = new ArrayList<>();
    }

    public static void init(Context context, String version, String appName) {
        ConfigManager.context = context.getApplicationContext();
        try (Reader in = new InputStreamReader(context.getAssets().open("serverconfig.json"))) {
            config = new Gson().fromJson(in, Config.class);
        } catch (IOException e) {
            Log.e("ConfigManager", "config not read", e);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static List<AppPromo> getPromos() {
        return config.promos;
    }

    public static List<Offer> getOffers() {
        return config.offers;
    }
}
