/*
 * Small static helpers for tinting an icon, formatting balances and dates, reading the clock,
 * checking connectivity and sharing the app's store link.
 */
package miner.bitcoin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NetUtils {
    public static void tint(ImageView view, int color) {
        view.setColorFilter(color);
    }

    public static String formatBalance(float balance) {
        // Six decimals in the US locale keep a dot as separator: 0.000003f formats as "0.000003".
        return String.format(Locale.US, "%.6f", balance);
    }

    public static String formatDate(long time) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date(time));
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static boolean isOnline(Context context) {
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // No active network yields null, which counts as offline.
        return info != null && info.isConnected();
    }

    public static void share(Activity activity, boolean chooser) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // With chooser true, the send intent is wrapped, so the started intent carries it in
        // EXTRA_INTENT.
        activity.startActivity(chooser ? Intent.createChooser(intent, null) : intent);
    }
}
