/*
 * Closes SubscribeVideoDActivity when KeyUtils reports the home key or the recent-apps key, and
 * ignores screen lock.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import org.apache.commons.utils.KeyUtils;

/**
 * Home键监听器
 */
public final class SubscribeVideoDHomeKeyListener implements KeyUtils.OnHomeKeyListener {
    public final SubscribeVideoDActivity activity;

    public SubscribeVideoDHomeKeyListener(SubscribeVideoDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHome() {
        // An exception thrown while finishing is printed, not passed back to the caller that
        // reported the key.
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
