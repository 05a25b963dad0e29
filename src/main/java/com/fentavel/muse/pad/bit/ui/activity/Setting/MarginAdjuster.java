/*
 * Nudges the activity's content layout downward: when run, it compares the layout's bottom edge
 * with a fixed target and, if the layout ends above it, sets a top margin from the gap. It reads
 * live layout positions, so it gives a useful result only after the layout has been measured and
 * placed.
 */
package com.fentavel.muse.pad.bit.ui.activity.Setting;

import android.widget.LinearLayout;

import java.util.Objects;

public final class MarginAdjuster implements Runnable {
    public final int targetBottom;

    public final CheckNotiActivity activity;

    @Override
    public final void run() {
        CheckNotiActivity activity = this.activity;
        int targetBottom = this.targetBottom;
        Objects.requireNonNull(activity);
        // Any failure, such as layout params of another type making the cast fail, is printed and
        // leaves the layout unchanged.
        try {
            if (activity.contentLayout.getBottom() < targetBottom) {
                // The view ends above the target: push it down with a top margin.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.contentLayout.getLayoutParams();
                int distanceToBuffaloButton = targetBottom - activity.contentLayout.getBottom();
                // Only a third of the gap becomes margin, e.g. bottom 900 and target 1200 give a
                // gap of 300 and a topMargin of 100; the cast drops any fraction.
                params.topMargin = (int) (distanceToBuffaloButton / 3.0f); // 按钮上下距离
                activity.contentLayout.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MarginAdjuster(CheckNotiActivity activity, int targetBottom) {
        this.activity = activity;
        this.targetBottom = targetBottom;
    }
}
