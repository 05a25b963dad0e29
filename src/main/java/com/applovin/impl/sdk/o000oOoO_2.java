package com.applovin.impl.sdk;

import com.fentavel.muse.pad.bit.ui.activity.skin.SkinActivity;

/**
 * Mode 2 reads the downloadable skins on the worker thread.
 */
public final class o000oOoO_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public o000oOoO_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        SkinActivity.loadSkinList((SkinActivity) OooO0o);
    }
}
