// Stand-in for PaperOnboarding (served only as an AndroidX build): one page at a time,
// a swipe to the left shows the next, and past the last page it calls onRightOut().
package com.ramotion.paperonboarding;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ramotion.paperonboarding.listeners.PaperOnboardingOnRightOutListener;

import java.util.ArrayList;

public class PaperOnboardingFragment extends Fragment {
    private ArrayList<PaperOnboardingPage> pages;
    private PaperOnboardingOnRightOutListener onRightOutListener;
    private int index;
    private float downX;
    private TextView page;

    public static PaperOnboardingFragment newInstance(ArrayList<PaperOnboardingPage> pages) {
        PaperOnboardingFragment fragment = new PaperOnboardingFragment();
        fragment.pages = pages;
        return fragment;
    }

    public void setOnRightOutListener(PaperOnboardingOnRightOutListener listener) {
        onRightOutListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each page is shown here as one plain TextView with its icon above the text, with no
        // bottom bar of page icons and no animated transitions, unlike the library.
        page = new TextView(getContext());
        page.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_UP && downX - event.getX() > v.getWidth() / 4f) {
                if (index < pages.size() - 1) {
                    index++;
                    show();
                } else {
                    onRightOutListener.onRightOut();
                }
            }
            return true;
        });
        show();
        return page;
    }

    private void show() {
        PaperOnboardingPage shown = pages.get(index);
        page.setBackgroundColor(shown.bgColor);
        page.setCompoundDrawablesWithIntrinsicBounds(0, shown.contentIconRes, 0, 0);
        page.setText(shown.title + "\n\n" + shown.description);
    }
}
