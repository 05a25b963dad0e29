package com.applovin.impl.mediation;

import analytics.dispatch.EventDispatcher;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.greendao.Song;

/**
 * Mode 2 shows the home screen's bottom player for the song; mode 3 marks an undelivered
 * analytics request as failed in the dispatcher's storage.
 */
public final class o00Ooo_2 implements Runnable {
    public final Object OooO0o0;
    public final Object OooO0o;
    public final int OooO0oO;

    public o00Ooo_2(Object target, Object argument, int mode) {
        this.OooO0o0 = target;
        this.OooO0o = argument;
        this.OooO0oO = mode;
    }

    @Override
    public final void run() {
        switch (OooO0oO) {
            case 2: {
                MainActivity activity = ((MainActivity.BottomCallback) OooO0o0).activity;
                if (!activity.isFinishing()) {
                    activity.showBottomPlayer((Song) OooO0o);
                }
                return;
            }
            default:
                EventDispatcher.DeliveryCallback.markFailedFor((EventDispatcher.DeliveryCallback) OooO0o0,
                        (io.bidmachine.analytics.tracker.network.e) OooO0o);
        }
    }
}
