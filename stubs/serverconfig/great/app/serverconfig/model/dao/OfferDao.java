// Stand-in for the maker's config library: offers, visited kept in SharedPreferences.
package serverconfig.great.app.serverconfig.model.dao;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import serverconfig.great.app.serverconfig.core.ConfigManager;
import serverconfig.great.app.serverconfig.model.Offer;

public class OfferDao {
    private static SharedPreferences prefs() {
        return ConfigManager.getContext().getSharedPreferences("offers", Context.MODE_PRIVATE);
    }

    public static List<Offer> getAll() {
        for (Offer offer : ConfigManager.getOffers()) {
            offer.setVisited(prefs().getBoolean(offer.id, false));
        }
        return ConfigManager.getOffers();
    }

    public static void update(Offer offer) {
        prefs().edit().putBoolean(offer.id, offer.visited).apply();
    }
}
