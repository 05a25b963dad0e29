package com.applovin.impl.adview;

import app.ads.state.RewardedAdState;

import com.fentavel.muse.pad.bit.platform.rewarded.RewardedAdcolony;
import com.fentavel.muse.pad.bit.ui.activity.skin.SkinActivity;

/**
 * Mode 4 loads an AdColony rewarded ad. Mode 6 redraws the skin list once the downloadable skins
 * were added. Mode 7 runs the song book's load work on its load thread, printing a failure instead
 * of ending the thread. Mode 8 runs when the rewarded loading dialog was closed: the wait thread
 * stops and the dialog is forgotten, while a loaded ad stays for the next try.
 */
public final class OooOO0_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooOO0_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        switch (OooO0o0) {
            case 4:
                RewardedAdcolony.loadInterstitial((RewardedAdcolony) OooO0o);
                return;
            case 6:
                ((SkinActivity) OooO0o).skinAdapter.notifyDataSetChanged();
                return;
            case 7:
                try {
                    ((Runnable) OooO0o).run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default: {
                RewardedAdState state = (RewardedAdState) OooO0o;
                Thread thread = state.loadThread;
                if (thread != null && thread.isAlive()) {
                    thread.interrupt();
                }
                state.loadThread = null;
                state.loadingDialog = null;
            }
        }
    }
}
