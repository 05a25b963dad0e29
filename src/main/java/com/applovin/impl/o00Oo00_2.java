package com.applovin.impl;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

/**
 * Billing set-up callback of a subscribe button; nothing has to happen when billing is ready, the
 * user taps again to buy.
 */
public final class o00Oo00_2 implements Action0 {
    public static final o00Oo00_2 OooO0oO = new o00Oo00_2();

    @Override
    public final void call() {
    }
}
