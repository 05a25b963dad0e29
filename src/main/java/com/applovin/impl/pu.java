package com.applovin.impl;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the prepared intent from the given activity (mode 1), posted so it runs after the
 * current frame.
 */
public final class pu implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    public pu(Object activity, Object intent, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = activity;
        this.OooO0oO = intent;
    }

    @Override
    public final void run() {
        Activity activity = (Activity) OooO0o;
        // The activity may have closed while the task waited.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.startActivity((Intent) OooO0oO);
    }
}
