package miner.bitcoin.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import miner.bitcoin.R;
import miner.bitcoin.onboarding.OnboardingSetup;

public class AuthActivity extends AppCompatActivity {
    @BindView(R.id.fragment_container)
    protected FrameLayout fragment_container;

    private OnboardingSetup onboarding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_activity);
        ButterKnife.bind(this);
        onboarding = new OnboardingSetup(this);
        onboarding.showOnboarding();
    }
}
