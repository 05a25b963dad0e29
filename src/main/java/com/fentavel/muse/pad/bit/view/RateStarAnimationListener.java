/*
 * Maps the demo animator's progress, from 0 to 1, onto the hand hint's horizontal offset and fills
 * stars two to five in turn, so the sweep appears to light them as it passes.
 */
package com.fentavel.muse.pad.bit.view;

import android.animation.ValueAnimator;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import app.util.DensityUtils;

public final class RateStarAnimationListener implements android.animation.ValueAnimator.AnimatorUpdateListener {

    public final RateV2Dialog dialog;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float progress = (float) valueAnimator.getAnimatedValue();

        // 向右平移动画
        float targetWidth = dialog.star5.getWidth() * 4;
        // The hand travels four star widths; if star5 has not been measured yet its width is 0 and
        // 90 dp is used instead. Example: a 60 px star gives 240 px, so at progress 0.5 the hand
        // sits at 120 px.
        if (targetWidth <= 0) {
            targetWidth = DensityUtils.dpToPx(App.getAppContext(), 90);
        }

        // Thresholds 0.1, 0.3, 0.5 and 0.7 fill stars two to five, and each star is hollowed below
        // its threshold, so the repeat, which restarts at 0, empties them again.
        dialog.handImage.setTranslationX(progress * targetWidth);

        // 星星动画
        if (progress >= 0.1f) {
            dialog.star2.setImageResource(R.drawable.ic_star_solid);
        } else {
            dialog.star2.setImageResource(R.drawable.ic_star);
        }

        if (progress >= 0.3f) {
            dialog.star3.setImageResource(R.drawable.ic_star_solid);
        } else {
            dialog.star3.setImageResource(R.drawable.ic_star);
        }

        if (progress >= 0.5f) {
            dialog.star4.setImageResource(R.drawable.ic_star_solid);
        } else {
            dialog.star4.setImageResource(R.drawable.ic_star);
        }

        if (progress >= 0.7f) {
            dialog.star5.setImageResource(R.drawable.ic_star_solid);
        } else {
            dialog.star5.setImageResource(R.drawable.ic_star);
        }
    }


    public RateStarAnimationListener(RateV2Dialog rateV2Dialog) {
        this.dialog = rateV2Dialog;
    }
}
