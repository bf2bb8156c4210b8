// Stand-in for PaperOnboarding (served only as an AndroidX build).
package com.ramotion.paperonboarding;

public class PaperOnboardingPage {
    final String title;
    final String description;
    final int bgColor;
    final int contentIconRes;

    /**
     * bottomBarIconRes is ignored here; the library shows it in its bottom bar.
     */
    public PaperOnboardingPage(String title, String description, int bgColor, int contentIconRes, int bottomBarIconRes) {
        this.title = title;
        this.description = description;
        this.bgColor = bgColor;
        this.contentIconRes = contentIconRes;
    }
}
