package com.applovin.impl;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

/**
 * Mode 1: runs the callback waiting for the subscription price, on the main thread.
 */
public final class vs implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public vs(Object callback, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = callback;
    }

    @Override
    public final void run() {
        ((Action0) OooO0o).call();
    }
}
