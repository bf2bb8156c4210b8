/*
 * Starts loading a banner into the given view with a default ad request.
 */
package miner.bitcoin.utils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdUtils {
    public static void loadBanner(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
