/*
 * Shows a TextView only while an animator runs, VISIBLE at start and GONE at end; PadView uses it
 * on the grow, hold and shrink sequence that displays a pad's miss text.
 */
package com.fentavel.muse.pad.bit.view.gameLesson;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class MissTextListener extends AnimatorListenerAdapter {

    public final TextView view;

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Hidden once scale-out ends.
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // Undoes the GONE left by the last run.
        view.setVisibility(View.VISIBLE);
    }

    public MissTextListener(TextView textView) {
        super();
        this.view = textView;
    }
}
