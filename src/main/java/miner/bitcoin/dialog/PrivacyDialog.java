/*
 * Shows a privacy notice that cannot be cancelled. The neutral button passes the policy URL string
 * resource to the listener, and the positive button sets privacyAgreed and saves UserState. Either
 * button dismisses the dialog, so a caller must show it again to keep asking.
 */
package miner.bitcoin.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.user.UserState;

public class PrivacyDialog {
    public interface OnLinkClickListener {
        void onLinkClick(String link);
    }

    public static void show(Activity activity, OnLinkClickListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.privacy_text)
                .setCancelable(false)
                .setNeutralButton(R.string.privacy_policy, (dialog, which) -> listener.onLinkClick(App.string(R.string.privacy_url)))
                .setPositiveButton(R.string.agree, (dialog, which) -> {
                    UserState state = App.userState();
                    state.privacyAgreed = true;
                    App.saveState(state);
                })
                .show();
    }
}
