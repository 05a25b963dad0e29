/*
 * Runnable that performs one of six deferred actions on its stored object, chosen by the int
 * passed at construction. Case 2 starts two background threads from the splash activity, and each
 * other case forwards to a single call or method.
 */
package com.applovin.impl;

import com.applovin.exoplayer2.ui.OooO00o_2;
import com.applovin.exoplayer2.ui.OooO0O0_2;
import com.fentavel.muse.pad.bit.ui.activity.SplashActivity;
import com.mobilefuse.sdk.omid.viewtree.ViewTreeInspector;

import java.util.Objects;

import app.core.Callback;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public final class oO000Oo implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public oO000Oo(Object obj, int i) {
        this.OooO0o0 = i;
        this.OooO0o = obj;
    }

    @Override
    public final void run() {
        switch (this.OooO0o0) {
            case 0:
                o9.OooOO0((o9) this.OooO0o);
                return;
            case 1:
                ((Callback) this.OooO0o).call();
                return;
            case 2:
                SplashActivity splashActivity = (SplashActivity) this.OooO0o;
                int i = SplashActivity.DEFAULT_FLAGS;

                // A null activity fails here, before either thread field is written.
                Objects.requireNonNull(splashActivity);
                // Neither thread is joined, so preload and init run concurrently with each other
                // and with the caller. Each Thread object is kept on the activity, and starting it
                // immediately follows assignment.
                splashActivity.preloadThread = new Thread(new OooO0O0_2(splashActivity, 1));
                splashActivity.preloadThread.start();

                splashActivity.initThread = new Thread(new OooO00o_2(splashActivity, 3));
                splashActivity.initThread.start();
                return;
            case 3:
                ViewTreeInspector.OooO00o((ViewTreeInspector) this.OooO0o);
                return;
            case 4:
                io.bidmachine.OooO0O0_2.OooO00o((io.bidmachine.OooO0O0_2) this.OooO0o);
                return;
            default:
                ((PNAPIContentInfoView) this.OooO0o).closeLayout();
                return;
        }
    }
}
