/*
 * Starts the mobile ads SDK, then preloads the interstitial for that activity.
 */
package miner.bitcoin.ads;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

public class AdsInitializer {
    public static void init(Activity activity) {
        MobileAds.initialize(activity);
        AdLoader.load(activity);
    }
}
