/*
 * Defers a product details request: the processor, product ids, product type and listener are
 * captured at construction and passed unchanged to BillingProcessor.requestSkuDetails when run.
 */
package com.applovin.impl.mediation;

import com.fentavel.muse.pad.bit.billing.BillingProcessor;
import com.fentavel.muse.pad.bit.billing.SkuDetailsSuccessListener;

import java.util.List;

/**
 * Mode 1 is the request BillingProcessor.getSkuDetails queues: once the billing client is
 * connected, the product details are requested.
 */
public final class o0Oo0oo_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;
    public final Object OooO0oo;
    public final Object OooO;

    /**
     * Arguments arrive as Object and are cast only in run, so a wrong type throws
     * ClassCastException then, not here; run does not branch on the stored mode.
     */
    public o0Oo0oo_2(Object processor, Object productIds, Object productType, Object listener, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = processor;
        this.OooO0oO = productIds;
        this.OooO0oo = productType;
        this.OooO = listener;
    }

    @Override
    public final void run() {
        ((BillingProcessor) OooO0o).requestSkuDetails((List) OooO0oO, (String) OooO0oo, (SkuDetailsSuccessListener) OooO);
    }
}
