package com.applovin.impl.sdk.ad;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

/**
 * Hide action of the page guide on the pad screen: once seen, it is not shown again.
 */
public final class OooOO0_2 implements Action0 {
    public static final OooOO0_2 OooO0o = new OooOO0_2();

    @Override
    public final void call() {
        SharedPrefs.getInstance().putBoolean("is_freshman", false);
    }
}
