package com.applovin.impl;

import com.fentavel.muse.pad.bit.ui.activity.skin.DownloadObserver;

/**
 * Mode 2: a skin download passed its MD5 check, so the skin list is redrawn with the entry now
 * marked downloaded.
 */
public final class ts implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    public ts(Object observer, Object beans, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = observer;
        this.OooO0oO = beans;
    }

    @Override
    public final void run() {
        DownloadObserver observer = (DownloadObserver) OooO0o;
        observer.activity.skinAdapter.notifyDataSetChanged();
    }
}
