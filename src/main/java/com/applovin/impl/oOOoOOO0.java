/*
 * Defers one of four actions to run(), chosen by the stored int and applied to the stored object,
 * so one Runnable class can be posted for several targets.
 */
package com.applovin.impl;

import com.fentavel.muse.pad.bit.platform.full.FullInmobi;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

public final class oOOoOOO0 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public oOOoOOO0(Object object, int value) {
        this.OooO0o0 = value;
        this.OooO0o = object;
    }

    // Runs the task selected by the index given at construction.
    @Override
    public final void run() {
        // Index 0 uses og and 1 uses t9. Index 2 calls loadRequest on a FullInmobi. Every other
        // value, for example 3 or -1, falls to the FullScreenAd default. The object must match its
        // branch's type, or the cast throws ClassCastException.
        switch (this.OooO0o0) {
            case 0:
                og.OooOOo((og) this.OooO0o);
            break;
            case 1:
                t9.OooOOo0((t9) this.OooO0o);
            break;
            case 2:
                ((FullInmobi) this.OooO0o).loadRequest();
            break;
            default:
                FullScreenAd.OooO0o0((FullScreenAd) this.OooO0o);
            break;
        }
    }
}
