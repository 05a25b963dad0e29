package com.applovin.exoplayer2.ui;

import com.evtavia.fcm.ui.NActivity;
import com.fentavel.muse.pad.bit.ui.activity.SplashActivity;

/**
 * Mode 1 is the splash's preload thread: it refreshes the new songs when they are due. Mode 2
 * closes the notification trampoline a second after it opened the FCM dialog.
 */
public final class OooO0O0_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooO0O0_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        switch (OooO0o0) {
            case 1:
                ((SplashActivity) OooO0o).updateNewSongs(null);
                return;
            default:
                ((NActivity) OooO0o).finish();
        }
    }
}
