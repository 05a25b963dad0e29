/*
 * Runnable that, depending on its construction code, forwards to o9, opens the permission guide
 * from the notification check screen, or forwards to a media UI helper.
 */
package com.applovin.impl;

import android.content.Intent;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.Setting.CheckNotiActivity;
import com.fentavel.muse.pad.bit.ui.dialog.PermissionGuideDialog;

public final class oO000o00 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public oO000o00(Object obj, int i) {
        this.OooO0o0 = i;
        this.OooO0o = obj;
    }

    @Override
    public final void run() {
        switch (this.OooO0o0) {
            case 0:
                o9.OooO((o9) this.OooO0o);
                return;
            case 1:
                CheckNotiActivity activity = (CheckNotiActivity) this.OooO0o;
                // The activity's state is checked at run time because the task may run after the
                // screen has closed. A finishing or destroyed activity starts nothing.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.startActivity(new Intent(activity, PermissionGuideDialog.class));
                    // Applies the in-from-bottom enter animation and the no-animation exit
                    // resource to this transition.
                    activity.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                    return;
                }
                return;
            default:
                io.bidmachine.media3.ui.OooOo00_2.OooO0oO((io.bidmachine.media3.ui.OooOo00_2) this.OooO0o);
                return;
        }
    }
}
