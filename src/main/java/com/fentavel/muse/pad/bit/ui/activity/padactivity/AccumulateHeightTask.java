/*
 * Adds the pageViewPager height to the activity's shared accumulatedHeight and bumps readyCount,
 * so the two counters on PadActivity collect three measurements.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import com.applovin.impl.oO00O0o0;

// 累积打击垫高度任务
public final class AccumulateHeightTask implements Runnable {

    public final PadActivity activity;
    public final int index;

    @Override
    public final void run() {
        // 计算累计高度
        activity.accumulatedHeight += activity.pageViewPager.getHeight();
        activity.readyCount++;

        // Only the third increment fires. Later runs push readyCount past 3 and do nothing until
        // it is set back below 3. The posted oO00O0o0 gets the activity, the index and 1.
        if (activity.readyCount == 3) {
            // 指引在主线程上运行
            activity.runOnUiThread(
                    new oO00O0o0(
                            activity,
                            index, 1));
        }
    }

    public AccumulateHeightTask(final PadActivity activity,final int index) {
        this.activity = activity;
        this.index = index;
    }

}
