package com.applovin.impl.sdk.network;

import android.view.View;

import com.common.livelibs.services.LocalService;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.SubscribeVideoBActivity;
import com.fentavel.muse.pad.bit.ui.dialog.DialogTask;

/**
 * Mode 2 ends the local service's pending delay. Mode 3 shows the close button of the B-style
 * subscribe page, 3 s after it opened. Mode 4 closes the dislike dialog after a reason was picked.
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
                ((LocalService) OooO0o).delayedTaskPosted = false;
                return;
            case 3: {
                SubscribeVideoBActivity activity = (SubscribeVideoBActivity) OooO0o;
                if (activity.closeButton != null) {
                    activity.closeButton.setVisibility(View.VISIBLE);
                }
                return;
            }
            default:
                new DialogTask(OooO0o, 0).run();
        }
    }
}
