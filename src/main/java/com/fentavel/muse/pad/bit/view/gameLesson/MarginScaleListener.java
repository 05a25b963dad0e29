/*
 * Shows an ImageView only while an animator runs, VISIBLE at start and GONE at end; PadView
 * attaches it to the grow-and-fade set played on the separate border image after a hit.
 */
package com.fentavel.muse.pad.bit.view.gameLesson;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

public final class MarginScaleListener extends AnimatorListenerAdapter {
    public final ImageView view;

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The border copy stays hidden until the next hit.
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // Undoes the GONE left by the last run.
        view.setVisibility(View.VISIBLE);
    }

    public MarginScaleListener(ImageView imageView) {
        super();
        this.view = imageView;
    }
}
