package com.applovin.impl.sdk.ad;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.SplashActivity;
import com.github.dranorix.utils.action.MiddleAction0;

/**
 * Mode 1 ends the splash once its open ad is over or will not show; mode 2 forwards to the
 * callback it wraps.
 */
public final class OooO_2 implements Action0 {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooO_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void call() {
        switch (OooO0o0) {
            case 1: {
                SplashActivity splashActivity = (SplashActivity) OooO0o;
                if (!splashActivity.isFinishing()) {
                    splashActivity.goToMain();
                }
                return;
            }
            default:
                ((MiddleAction0) OooO0o).call();
        }
    }
}
