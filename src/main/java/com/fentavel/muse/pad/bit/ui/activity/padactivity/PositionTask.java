/*
 * Runnable whose three Object slots are cast according to kind. A mismatch between kind and the
 * passed objects makes run() throw ClassCastException.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.view.View;

import com.applovin.impl.mediation.OooOO0_2;

import threading.TaskExecutor;

// kind 为 0 时将两个视图对齐到录音按钮的位置，否则把任务提交到执行器
public final class PositionTask implements Runnable {

    public final int kind;

    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {

                // Sizes are read when run() executes. Before layout they are 0, which gives zero
                // offsets and places both views at the button's corner.
                PadActivity activity = (PadActivity) primary;

                View lightCircle = (View) secondary;

                View borderBtn = (View) tertiary;

                int[] loc = new int[2];
                // 存储控件的偏移量
                int lx = (activity.recordButton.getWidth() - lightCircle.getWidth()) / 2;
                int ly = (activity.recordButton.getHeight() - lightCircle.getHeight()) / 2;
                // Screen coordinates are fed to setX and setY, which are relative to the parent.
                // The two agree only when the parent starts at the screen origin.
                activity.recordButton.getLocationOnScreen(loc);
                // 将控件放在按钮中心
                lightCircle.setX(loc[0] + lx);
                lightCircle.setY(loc[1] + ly);

                // 将边框视图放在按钮左上角
                borderBtn.setX(loc[0]);
                borderBtn.setY(loc[1]);

                break;
            }

            // Other kinds wrap secondary and tertiary and run them on primary's executor. Primary
            // must be a TaskExecutor.
            default:
                ((TaskExecutor) primary).executor.execute(new OooOO0_2((Runnable) secondary, tertiary, 1));
        }
    }

    public PositionTask(final Object primary, final Object secondary, final Object tertiary, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

}
