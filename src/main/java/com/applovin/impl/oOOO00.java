/*
 * Holds three objects for two callbacks. When a purchase is acknowledged, the first two objects
 * must be lists and the third a PurchaseSuccessListener. These are passed, with the purchase and
 * its billing result, to the one-time purchase confirmation in BillingProcessor.
 */
package com.applovin.impl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.fentavel.muse.pad.bit.billing.AcknowledgePurchaseSuccessListener;
import com.fentavel.muse.pad.bit.billing.BillingProcessor;
import com.fentavel.muse.pad.bit.billing.PurchaseSuccessListener;

import java.util.List;

public final class oOOO00
    implements cc.a_2, AcknowledgePurchaseSuccessListener
{

    public oOOO00(Object obj, Object obj1, Object obj2)
    {
        OooO0o0 = obj;
        OooO0o = obj1;
        OooO0oO = obj2;
    }

    @Override
    public final void a(Object obj)
    {
        // For this callback the three objects must be s0.a_2, ic and pd, so each instance serves
        // only one of the two interfaces.
        r0.OooO00o((s0.a_2)OooO0o0, (ic)OooO0o, (pd)OooO0oO, (s0)obj);
    }

    @Override
    public final void onAcknowledgePurchaseSuccess(Purchase purchase, BillingResult billingresult)
    {
        BillingProcessor.dispatchConfirmQueryPurchase((List)OooO0o0, (List)OooO0o, (PurchaseSuccessListener)OooO0oO, purchase, billingresult);
    }

    public final Object OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;
}
