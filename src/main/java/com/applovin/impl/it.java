package com.applovin.impl;

import android.content.Intent;

import com.fentavel.muse.pad.bit.statistics.constant.TableName;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeMintegral;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeMintegralAdListener;
import com.fentavel.muse.pad.bit.ui.activity.alarm.adapter.RingSelectAdapter;

import app.ads.crypto.SizeFormatter;

/**
 * Mode 2 runs 1.5 s after a Mintegral native click and sends the same broadcast a banner click
 * sends for the scene's table; mode 3 redraws the ring row that has just started playing.
 */
public final class it implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public it(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        switch (OooO0o0) {
            case 2: {
                NativeMintegral nativeMintegral = ((NativeMintegralAdListener) OooO0o).nativeMintegral;
                // Check 3 runs only when check 1 fails, so at most one broadcast is sent.
                if (TableName.checkTable(nativeMintegral.senseName, 1)) {
                    nativeMintegral.loader.getContext().sendBroadcast(new Intent(SizeFormatter.formatSize(1390879569326077882L)));
                } else if (TableName.checkTable(nativeMintegral.senseName, 3)) {
                    nativeMintegral.loader.getContext().sendBroadcast(new Intent(SizeFormatter.formatSize(1390879513491503034L)));
                }
                return;
            }
            default: {
                RingSelectAdapter adapter = (RingSelectAdapter) OooO0o;
                // -1 means no row is playing, so nothing is redrawn.
                int position = adapter.playingPosition;
                if (position != -1) {
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }
}
