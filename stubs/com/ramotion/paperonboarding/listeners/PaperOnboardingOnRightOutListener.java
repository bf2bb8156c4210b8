// Stand-in for PaperOnboarding (served only as an AndroidX build).
package com.ramotion.paperonboarding.listeners;

public interface PaperOnboardingOnRightOutListener {
    void onRightOut();
}
