/*
 * Adds bottomPadding to the activity's action button bottom margin when run; the value is added to
 * the existing margin, so each run lifts the button further.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.view.ViewGroup;

/**
 * Lifts the action button above the navigation bar once it has been laid out.
 */
public final class ButtonMarginTask implements Runnable {
    public final PadActivity activity;
    public final int bottomPadding;

    public ButtonMarginTask(PadActivity activity, int bottomPadding) {
        this.activity = activity;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams params = activity.actionButton.getLayoutParams();
        // Params without margins are left unchanged, so the padding is skipped.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin += bottomPadding;
            // Setting the params back requests a layout with the new margin.
            activity.actionButton.setLayoutParams(params);
        }
    }
}
