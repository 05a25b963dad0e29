/*
 * Animator listener that sets its view to GONE once the animation ends, so a faded-out view also
 * stops taking layout space; ItemGameView's hide attaches it.
 */
package com.fentavel.muse.pad.bit.view.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnEndListener extends AnimatorListenerAdapter {
    public final View view;

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        view.setVisibility(View.GONE);
    }

    public HideOnEndListener(View view) {
        super();
        this.view = view;
    }
}
