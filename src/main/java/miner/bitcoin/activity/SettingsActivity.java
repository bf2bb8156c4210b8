/*
 * Settings screen with two actions: the back arrow finishes it and the FAQ button opens
 * FaqActivity on top.
 */
package miner.bitcoin.activity;

import android.content.Intent;
import android.os.Bundle;

import miner.bitcoin.R;

public class SettingsActivity extends BaseActivity {
    @Override
    protected void initLayout() {
        setContentView(R.layout.settings_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initLayout runs inside super.onCreate, so the views found below already exist.
        super.onCreate(savedInstanceState);
        findViewById(R.id.abBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnFaq).setOnClickListener(v -> startActivity(new Intent(this, FaqActivity.class)));
    }
}
