/*
 * Handles the hint's next button by hiding the hint, showing the rating row with every star
 * disabled, and 400 ms later playing a hand-sweep demo. The demo is a ValueAnimator whose progress
 * drives RateStarAnimationListener, and RateAnimatorEndListener re-enables the stars when it ends.
 */
package com.fentavel.muse.pad.bit.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.fentavel.muse.pad.bit.App;

public final class RateShowClickListener implements android.view.View.OnClickListener {

    public final RateV2Dialog dialog;

    @Override
    public final void onClick(View view) {
        if (dialog.hintLayout != null) {
            dialog.hintLayout.setVisibility(View.GONE);
        }

        // The stars are disabled first so taps during the demo cannot set a rating; they stay
        // disabled until the animator's end callback runs.
        if (dialog.ratingLayout != null) {
            // 禁用评分区
            dialog.star1.setEnabled(false);
            dialog.star2.setEnabled(false);
            dialog.star3.setEnabled(false);
            dialog.star4.setEnabled(false);
            dialog.star5.setEnabled(false);

            dialog.ratingLayout.setVisibility(View.VISIBLE);

            App.postDelayedUi(new Runnable() {

                @Override
                public final void run() {
                    RateV2Dialog rateV2Dialog = dialog;
                    ImageView imageView = rateV2Dialog.handImage;
                    // Cancelling any running property animation and zeroing the translation makes
                    // the sweep start from the left, even if an earlier sweep left the hand
                    // shifted.
                    ViewPropertyAnimator animate = imageView.animate();
                    animate.cancel();
                    imageView.setTranslationX(0f);
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(0f, 1f);
                    ofFloat.setDuration(1200L);
                    // With one repeat the 0 to 1 sweep plays twice, 2400 ms in all, before the end
                    // listener runs.
                    ofFloat.setRepeatCount(1);
                    RateV2Dialog rateV2Dialog2 = dialog;
                    ofFloat.addUpdateListener(new RateStarAnimationListener(rateV2Dialog2));
                    RateV2Dialog rateV2Dialog3 = dialog;
                    ofFloat.addListener(new RateAnimatorEndListener(rateV2Dialog3));
                    ofFloat.start();
                }
            }, 400L);
        }
    }


    public RateShowClickListener(RateV2Dialog rateV2Dialog) {
        this.dialog = rateV2Dialog;
    }
}
