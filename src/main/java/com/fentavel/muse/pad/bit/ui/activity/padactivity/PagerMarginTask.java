/*
 * Adds bottomPadding to the activity's pad pager bottom margin when run; the value is added to the
 * existing margin, so each run lifts the pager further.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.view.ViewGroup;

/**
 * Lifts the pad pager above the navigation bar once it has been laid out.
 */
public final class PagerMarginTask implements Runnable {
    public final PadActivity activity;
    public final int bottomPadding;

    public PagerMarginTask(PadActivity activity, int bottomPadding) {
        this.activity = activity;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams params = activity.pageViewPager.getLayoutParams();
        // Params without margins are left unchanged, so the padding is skipped.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin += bottomPadding;
            // Setting the params back requests a layout with the new margin.
            activity.pageViewPager.setLayoutParams(params);
        }
    }
}
