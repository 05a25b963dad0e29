/*
 * When the tutorial animation started in DismissAction ends, hides tutorialGroup and clicks
 * nextButton when present, so the lesson moves on without a tap. DismissAction attaches this only
 * after checking tutorialGroup is non-null.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class LessionFadeOutListener extends AnimatorListenerAdapter {
    public final LessionActivity activity;

    public LessionFadeOutListener(LessionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.tutorialGroup.setVisibility(View.GONE);
        if (activity.nextButton != null) {
            activity.nextButton.performClick();
        }
    }
}
