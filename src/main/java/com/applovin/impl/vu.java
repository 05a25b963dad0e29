package com.applovin.impl;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

/**
 * Billing set-up callback of a subscribe button; nothing has to happen when billing is ready, the
 * user taps again to buy.
 */
public final class vu implements Action0 {
    public static final vu OooO0o = new vu();

    @Override
    public final void call() {
    }
}
