/*
 * Plan screen. The back arrow closes it, while Activate sets demoPremium in the shared UserState,
 * saves it and returns RESULT_OK to the starting activity.
 */
package miner.bitcoin.activity;

import android.os.Bundle;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.user.UserState;

public class PlanActivity extends BaseActivity {
    @Override
    protected void initLayout() {
        setContentView(R.layout.plan_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.abBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnActivate).setOnClickListener(v -> {
            UserState state = App.userState();
            state.demoPremium = true;
            App.saveState(state);
            // The result has to be set before finish for the caller to receive RESULT_OK.
            setResult(RESULT_OK);
            finish();
        });
    }
}
