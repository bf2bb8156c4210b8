package miner.bitcoin.onboarding;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentTransaction;

import com.ramotion.paperonboarding.PaperOnboardingFragment;
import com.ramotion.paperonboarding.PaperOnboardingPage;
import com.ramotion.paperonboarding.listeners.PaperOnboardingOnRightOutListener;

import java.util.ArrayList;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.activity.AuthActivity;
import miner.bitcoin.activity.MainActivity;
import miner.bitcoin.utils.AppPrefs;

public class OnboardingSetup {
    private AuthActivity activity;

    public OnboardingSetup(AuthActivity activity) {
        this.activity = activity;
    }

    public void showOnboarding() {

        PaperOnboardingPage scr1 = new PaperOnboardingPage(App.string(R.string.first_onboarding_title),
                App.string(R.string.first_onboarding),
                Color.parseColor("#FF5722"), R.drawable.storage, R.drawable.onboarding_pager_circle_icon);
        PaperOnboardingPage scr2 = new PaperOnboardingPage(App.string(R.string.second_onboarding_title),
                App.string(R.string.second_onboarding),
                Color.parseColor("#FFA000"), R.drawable.miner, R.drawable.onboarding_pager_circle_icon);
        PaperOnboardingPage scr3 = new PaperOnboardingPage(App.string(R.string.third_onboarding_title),
                App.string(R.string.third_onboarding),
                Color.parseColor("#00BCD4"), R.drawable.withdraw, R.drawable.onboarding_pager_circle_icon);

        ArrayList<PaperOnboardingPage> elements = new ArrayList<>();
        elements.add(scr1);
        elements.add(scr2);
        elements.add(scr3);

        PaperOnboardingFragment onBoardingFragment = PaperOnboardingFragment.newInstance(elements);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, onBoardingFragment);
        transaction.commit();

        // Swiping past the last page finishes onboarding and opens the main screen
        onBoardingFragment.setOnRightOutListener(new PaperOnboardingOnRightOutListener() {
            @Override
            public void onRightOut() {
                AppPrefs.getInstance().setOnboardingDone();

                Intent intent = new Intent(activity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }
}
