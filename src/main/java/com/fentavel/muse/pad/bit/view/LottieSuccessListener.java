/*
 * Handles a successful Lottie load for a CoverView by setting the composition on its animation
 * view and starting playback.
 */
package com.fentavel.muse.pad.bit.view;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class LottieSuccessListener implements LottieListener {

    public final CoverView callback;

    public LottieSuccessListener(CoverView callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        CoverView coverView = callback;
        LottieComposition composition = (LottieComposition) result;
        // A null composition leaves the view as it is. CoverView has already shown the animation
        // view at this point.
        if (composition != null) {
            coverView.laCover.setComposition(composition);
            coverView.laCover.playAnimation();
        }
    }
}
