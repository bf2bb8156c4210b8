/*
 * Builds the main list: the main card first, then every promo from ConfigManager in order. Promos
 * are pulled through a static cursor that load resets to zero. attach posts load to the main
 * handler, so it runs after the work already queued there.
 */
package miner.bitcoin.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import miner.bitcoin.App;
import miner.bitcoin.adapter.MainAdapter;

import serverconfig.great.app.serverconfig.core.ConfigManager;
import serverconfig.great.app.serverconfig.model.AppPromo;

public class PromoManager {
    private static int next;

    // The config is read after the list is built: reload the promos once it is
    public static void attach(Activity activity, MainAdapter adapter) {
        App.getHandler().post(() -> load(adapter));
    }

    /**
     * Resetting next makes every load start from the first promo; for example, two promos give
     * three items.
     */
    public static void load(MainAdapter adapter) {
        next = 0;
        List<MainAdapter.Item> items = new ArrayList<>();
        items.add(MainAdapter.Item.createMain());
        for (AppPromo promo = next(); promo != null; promo = next()) {
            items.add(MainAdapter.Item.createPromo(promo));
        }
        adapter.setItems(items);
    }

    public static AppPromo next() {
        List<AppPromo> promos = ConfigManager.getPromos();
        return next < promos.size() ? promos.get(next++) : null;
    }
}
