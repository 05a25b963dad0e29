/*
 * Runnable that passes its stored delivery callback and request to
 * EventDispatcher.DeliveryCallback.markSentFor when run; run takes that same path whatever mode
 * was stored.
 */
package com.applovin.impl.mediation;

import analytics.dispatch.EventDispatcher;

/**
 * Mode 2 marks a delivered analytics request as sent in the dispatcher's storage.
 */
public final class o00Oo0_2 implements Runnable {
    public final EventDispatcher.DeliveryCallback OooO0o0;
    public final Object OooO0o;
    public final int OooO0oO;

    public o00Oo0_2(EventDispatcher.DeliveryCallback callback, Object request, int mode) {
        this.OooO0o0 = callback;
        this.OooO0o = request;
        this.OooO0oO = mode;
    }

    @Override
    public final void run() {
        EventDispatcher.DeliveryCallback.markSentFor(OooO0o0, (io.bidmachine.analytics.tracker.network.e) OooO0o);
    }
}
