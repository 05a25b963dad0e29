/*
 * Restores the rating row once the demo sweep animation ends: every star goes back to the hollow
 * drawable and the hand hint is hidden. The five stars that RateShowClickListener disabled before
 * starting the animation are enabled again, so the user can now tap a rating.
 */
package com.fentavel.muse.pad.bit.view;

import android.animation.Animator;
import android.view.View;

import com.fentavel.muse.pad.bit.R;

public final class RateAnimatorEndListener implements android.animation.Animator.AnimatorListener {

    public final RateV2Dialog dialog;

    @Override
    public final void onAnimationEnd(Animator animator) {
        dialog.star1.setImageResource(R.drawable.ic_star);
        dialog.star2.setImageResource(R.drawable.ic_star);
        dialog.star5.setImageResource(R.drawable.ic_star);
        dialog.star4.setImageResource(R.drawable.ic_star);
        dialog.star3.setImageResource(R.drawable.ic_star);

        dialog.handImage.clearAnimation();
        dialog.handImage.setVisibility(View.GONE);

        // Enabling comes last and undoes the setEnabled(false) calls made when the rating row
        // appeared; without it the stars stay untappable.
        dialog.star1.setEnabled(true);
        dialog.star2.setEnabled(true);
        dialog.star3.setEnabled(true);
        dialog.star4.setEnabled(true);
        dialog.star5.setEnabled(true);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // 空实现
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // 空实现
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // 空实现
    }

    public RateAnimatorEndListener(RateV2Dialog rateV2Dialog) {
        this.dialog = rateV2Dialog;
    }
}
