/*
 * Adds the activity's headerView height to its shared accumulatedHeight and counts one more
 * finished measurement, so that the measurement completing the set can trigger the panel
 * visibility check.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

// 累积高度并显示任务
public final class AccumulateHeightAndShowTask implements Runnable {
    public final PadActivity activity;
    public final int index;

    @Override
    public final void run() {
        // 计算累计高度
        activity.accumulatedHeight += activity.headerView.getHeight();
        activity.readyCount++;

        // Only the run that lifts readyCount to exactly 3 posts PanelVisibilityTask to the UI
        // thread with the same index.
        if (activity.readyCount == 3) {
            // 指引在主线程上运行
            activity.runOnUiThread(
                    new PanelVisibilityTask(
                            activity,
                            index));
        }
    }

    public AccumulateHeightAndShowTask(final PadActivity activity,final int index) {
        this.activity = activity;
        this.index = index;
    }

}
