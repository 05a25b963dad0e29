package com.fentavel.muse.pad.bit.utils;

/**
 * The refresh timer's tick, run on the main thread once per interval: checks whether the remote
 * configs are due for a refresh (see SubscriptionNavigator.refreshUserState), so a long-running
 * session picks up new config without a restart.
 */
public final class TimeCheckRunnable implements Runnable {
    public final RefreshTimer timer;

    public TimeCheckRunnable(RefreshTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        SubscriptionNavigator.refreshUserState(false);
    }
}
