/*
 * Runnable that performs one of seven single-object actions on its stored object, chosen by the
 * int given at construction. Codes 0 to 5 select one case each, and any other code runs the
 * rendering view callback.
 */
package com.applovin.impl;

import com.fentavel.muse.pad.bit.platform.banner.BannerSmaato;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper;

public final class oO000O0 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public oO000O0(Object obj, int i) {
        this.OooO0o0 = i;
        this.OooO0o = obj;
    }

    @Override
    public final void run() {
        // For example, new oO000O0(banner, 3).run() calls createAndLoadBanner on the BannerSmaato.
        // Passing 3 with an object that is not a BannerSmaato fails with ClassCastException at
        // that point.
        switch (this.OooO0o0) {
            case 0:
                mg.OooO0O0((mg) this.OooO0o);
                return;
            case 1:
                s9.OooO((s9) this.OooO0o);
                return;
            case 2:
                w4.OooO0oO((w4) this.OooO0o);
                return;
            case 3:
                ((BannerSmaato) this.OooO0o).createAndLoadBanner();
                return;
            case 4:
                LoadOperationState.OooO00o((LoadOperationState) this.OooO0o);
                return;
            case 5:
                HlsSampleStreamWrapper.OooO00o((HlsSampleStreamWrapper) this.OooO0o);
                return;
            default:
                io.bidmachine.rendering.internal.view.e.OooO0OO((io.bidmachine.rendering.internal.view.e) this.OooO0o);
                return;
        }
    }
}
