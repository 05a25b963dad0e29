/*
 * Animator listener that, when the animation ends, hides the activity's tutorialGroup and then
 * clicks nextButton if it exists, the same steps as LessionFadeOutListener. tutorialGroup is used
 * unchecked, so it must be non-null by then.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class LessionFadeOutAltListener extends AnimatorListenerAdapter {

    public final LessionActivity activity;

    public LessionFadeOutAltListener(LessionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.tutorialGroup.setVisibility(View.GONE);
        if (activity.nextButton != null) { // 点击下一课
            activity.nextButton.performClick();
        }
    }
}
