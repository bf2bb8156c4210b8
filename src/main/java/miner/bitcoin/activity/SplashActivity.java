/*
 * Routes at launch without showing a layout. It opens MainActivity if the onboarding flag is set
 * and AuthActivity otherwise, then finishes so Back does not return here.
 */
package miner.bitcoin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import miner.bitcoin.utils.AppPrefs;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean done = AppPrefs.getInstance().isOnboardingDone();
        startActivity(new Intent(this, done ? MainActivity.class : AuthActivity.class));
        finish();
    }
}
