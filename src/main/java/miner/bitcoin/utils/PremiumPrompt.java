/*
 * Asks about premium. The positive button calls the activity's onPlansClicked, and the negative
 * button only dismisses.
 */
package miner.bitcoin.utils;

import android.support.v7.app.AlertDialog;

import miner.bitcoin.R;
import miner.bitcoin.activity.MainActivity;

public class PremiumPrompt {
    public static void show(MainActivity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.premium_text)
                .setPositiveButton(R.string.plans, (dialog, which) -> activity.onPlansClicked())
                .setNegativeButton(R.string.later, null)
                .show();
    }
}
