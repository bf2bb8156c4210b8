// Stand-in for the maker's remote logger: logs locally.
package serverconfig.great.app.serverconfig.core;

import android.util.Log;

public class RemoteLogger {
    public static void init() {
        Log.i("RemoteLogger", "logging locally");
    }
}
