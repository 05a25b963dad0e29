package com.applovin.impl.sdk.ad;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

/**
 * Hide action of the love button guide on the pad screen: once seen, it is not shown again.
 */
public final class o0OOO0o_2 implements Action0 {
    public static final o0OOO0o_2 OooO0o = new o0OOO0o_2();

    @Override
    public final void call() {
        SharedPrefs.getInstance().putBoolean("is_freshman_in_love", false);
    }
}
