/*
 * Runs on the UI thread once three height measurements are summed. It switches between emptyView
 * and the contentView plus contentOverlay pair.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.view.View;

import com.fentavel.muse.pad.bit.App;

// 面版可见性任务
public final class PanelVisibilityTask implements Runnable {
    public final PadActivity activity;
    public final int index;

    @Override
    public final void run() {
        // 根据累计高度，计算面板应可见/不可见
        if (activity.contentView != null && activity.emptyView != null) {

            // The two states exclude each other. Once the summed height reaches index plus
            // App.screenHeight, emptyView replaces both contentView and contentOverlay.
            if (activity.accumulatedHeight >= (index + App.screenHeight)) {
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.contentView.setVisibility(View.GONE);
                activity.contentOverlay.setVisibility(View.GONE);
            } else {
                activity.emptyView.setVisibility(View.GONE);
                activity.contentView.setVisibility(View.VISIBLE);
                activity.contentOverlay.setVisibility(View.VISIBLE);
            }
        }
    }

    public PanelVisibilityTask(final PadActivity activity,final int index) {
        this.activity = activity;
        this.index = index;

    }

}
