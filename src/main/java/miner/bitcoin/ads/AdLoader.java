/*
 * Holds one static interstitial ad. load starts a new request that replaces the old ad, and show
 * displays it only once loaded. show needs load to have run first.
 */
package miner.bitcoin.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdLoader {
    private static InterstitialAd interstitial;

    public static void load(Context context) {
        interstitial = new InterstitialAd(context);
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    public static void show() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
