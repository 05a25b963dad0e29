package com.applovin.impl.sdk.ad;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.SubscribeVideoDActivity;

/**
 * Mode 1: billing is ready on the D-style subscribe page, so the price line is written again with
 * the price billing now knows.
 */
public final class o0OO00O_2 implements Action0 {
    public final int OooO0o0;
    public final Object OooO0o;

    public o0OO00O_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void call() {
        SubscribeVideoDActivity activity = (SubscribeVideoDActivity) OooO0o;
        if (activity.priceText == null || activity.isFinishing()) {
            return;
        }
        activity.priceText.setText(String.format(activity.getString(R.string.price_per_month),
                activity.resolveProductId(activity.billingName, activity.billingUnit)));
    }
}
