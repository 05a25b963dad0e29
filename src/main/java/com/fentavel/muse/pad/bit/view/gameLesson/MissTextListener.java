package com.fentavel.muse.pad.bit.view.gameLesson;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

/**
 * Shows the miss text only while its animation sequence runs.
 */
public final class MissTextListener extends AnimatorListenerAdapter {

    public final TextView view;

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // 8 is View.GONE, applied once scale-out ends.
        view.setVisibility(8);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }

    public MissTextListener(TextView textView) {
        super();
        this.view = textView;
    }
}
