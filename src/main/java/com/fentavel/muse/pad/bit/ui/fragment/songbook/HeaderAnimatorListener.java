/*
 * Listens to the fragment's slide-panel animation. When the animation starts, it makes the panel
 * visible. When it ends, it clears isPanelAnimating, sets needsRefresh, clears the panel's view
 * animation and hides closeView if that view exists.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HeaderAnimatorListener extends AnimatorListenerAdapter {
    public final SongBookFragment fragment;

    public HeaderAnimatorListener(SongBookFragment songBookFragment) {
        this.fragment = songBookFragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Reset only on end, so isPanelAnimating stays true for the whole run of the animation.
        this.fragment.isPanelAnimating = false;
        this.fragment.needsRefresh = true;
        this.fragment.slidePanel.clearAnimation();
        View view = this.fragment.closeView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        View view = this.fragment.slidePanel;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
