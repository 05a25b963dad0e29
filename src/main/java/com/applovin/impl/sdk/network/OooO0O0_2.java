package com.applovin.impl.sdk.network;

import app.billing2.BillingHolder;

import com.fentavel.muse.pad.bit.billing.BillingProcessor;
import com.fentavel.muse.pad.bit.ui.dialog.DialogTask;

/**
 * Mode 3 closes the dislike dialog after a reason was picked. Mode 4 ends the daily subscription
 * check: its billing connection is closed and dropped.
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
            case 3:
                new DialogTask(OooO0o, 0).run();
                return;
            default: {
                BillingHolder holder = (BillingHolder) OooO0o;
                BillingProcessor processor = holder.processor;
                if (processor != null) {
                    processor.endConnection();
                    holder.processor = null;
                }
            }
        }
    }
}
