package com.applovin.impl.sdk.ad;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

/**
 * Hide action of the tutorial button guide on the pad screen: once seen, it is not shown again.
 */
public final class oo000o_2 implements Action0 {
    public static final oo000o_2 OooO0oO = new oo000o_2();

    @Override
    public final void call() {
        SharedPrefs.getInstance().putBoolean("is_freshman_in_btn_tutorial", false);
    }
}
