/*
 * Handles a failed Lottie load for a CoverView by hiding the animation view, showing the static
 * image again and printing the error.
 */
package com.fentavel.muse.pad.bit.view;

import android.view.View;

import com.airbnb.lottie.LottieListener;

public final class LottieFailureListener implements LottieListener {

    public final CoverView callback;

    public LottieFailureListener(CoverView callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        CoverView coverView = callback;
        // The failure listener receives the Throwable from the Lottie task.
        Throwable error = (Throwable) result;
        try {
            coverView.ivCover.setVisibility(View.VISIBLE);
            coverView.laCover.setVisibility(View.GONE);
            error.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
