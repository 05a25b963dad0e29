package com.applovin.exoplayer2.ui;

import com.evtavia.fcm.ui.NActivity;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerAdcolony;
import com.fentavel.muse.pad.bit.ui.activity.SplashActivity;

/**
 * Mode 2 loads an AdColony banner. Mode 3 is the splash's init thread: it refreshes the main
 * songs when they are due. Mode 5 closes the notification trampoline a second after it opened the
 * server dialog.
 */
public final class OooO00o_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooO00o_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        switch (OooO0o0) {
            case 2:
                BannerAdcolony.startLoad((BannerAdcolony) OooO0o);
                return;
            case 3:
                ((SplashActivity) OooO0o).updateMainSongs(null);
                return;
            default:
                ((NActivity) OooO0o).finish();
        }
    }
}
