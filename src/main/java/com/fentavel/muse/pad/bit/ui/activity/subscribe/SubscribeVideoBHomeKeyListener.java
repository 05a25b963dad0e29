/*
 * Closes SubscribeVideoBActivity when the home key or the recent-apps key is detected, and ignores
 * screen lock.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import com.fentavel.muse.pad.bit.statistics.utils.HomeKeyDetect;

/**
 * Home键监听器
 */
public final class SubscribeVideoBHomeKeyListener implements HomeKeyDetect.OnHomeKeyListener {
    public final SubscribeVideoBActivity activity;

    public SubscribeVideoBHomeKeyListener(SubscribeVideoBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHome() {
        // An exception thrown while finishing is printed, not passed back to the detector that
        // called this method.
        try {
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRecentApps() {
        try {
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLock() {
        // 处理锁屏事件，如果需要的话
    }
}
