package com.applovin.impl;

import com.fentavel.muse.pad.bit.billing.BillingProcessor;
import com.fentavel.muse.pad.bit.billing.PurchaseSuccessListener;

/**
 * The request BillingProcessor.querySubscribe queues: once the billing client is connected, the
 * user's subscriptions are queried.
 */
public final class o0000O00_2 implements Runnable {
    public final BillingProcessor OooO0o0;
    public final PurchaseSuccessListener OooO0o;
    public final boolean OooO0oO;

    public o0000O00_2(BillingProcessor processor, PurchaseSuccessListener listener, boolean acknowledgePurchase) {
        this.OooO0o0 = processor;
        this.OooO0o = listener;
        this.OooO0oO = acknowledgePurchase;
    }

    @Override
    public final void run() {
        OooO0o0.queryPurchasesForSubscribe(OooO0o, OooO0oO);
    }
}
