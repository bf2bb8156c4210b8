/*
 * Stores the onboarding-done flag in App's private preferences. It reads false until
 * setOnboardingDone runs, and apply writes it asynchronously.
 */
package miner.bitcoin.utils;

import miner.bitcoin.App;

public class AppPrefs {
    private static final AppPrefs INSTANCE = new AppPrefs();

    public static AppPrefs getInstance() {
        return INSTANCE;
    }

    public void setOnboardingDone() {
        App.prefs().edit().putBoolean("onboardingDone", true).apply();
    }

    public boolean isOnboardingDone() {
        return App.prefs().getBoolean("onboardingDone", false);
    }
}
