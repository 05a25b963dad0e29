/*
 * Holds three objects for three callbacks and casts them to different types depending on the
 * callback. After an acknowledgement, the lists and listener go to the subscription confirmation
 * in BillingProcessor. Given a database, the event store and two strings go to a store helper. The
 * internal callback passes them to r0.
 */
package com.applovin.impl;

import android.database.sqlite.SQLiteDatabase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.fentavel.muse.pad.bit.billing.AcknowledgePurchaseSuccessListener;
import com.fentavel.muse.pad.bit.billing.BillingProcessor;
import com.fentavel.muse.pad.bit.billing.PurchaseSuccessListener;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.List;

public final class oOOO00Oo
    implements cc.a_2, AcknowledgePurchaseSuccessListener, SQLiteEventStore.OooO00o_2
{

    public oOOO00Oo(Object obj, Object obj1, Object obj2)
    {
        OooO0o0 = obj;
        OooO0o = obj1;
        OooO0oO = obj2;
    }

    @Override
    public final void a(Object obj)
    {
        r0.OoooOoO((s0.a_2)OooO0o0, (ic)OooO0o, (pd)OooO0oO, (s0)obj);
    }

    @Override
    public final Object apply(Object obj)
    {
        // Uses the database handed in by the event store, along with the stored store and two
        // strings, and returns whatever the helper returns.
        return SQLiteEventStore.OooOoo0((SQLiteEventStore)OooO0o0, (String)OooO0o, (String)OooO0oO, (SQLiteDatabase)obj);
    }

    @Override
    public final void onAcknowledgePurchaseSuccess(Purchase purchase, BillingResult billingresult)
    {
        // Unlike the one-time purchase holder, this routes to subscription confirmation with the
        // same argument order.
        BillingProcessor.dispatchConfirmSubscribePurchase((List)OooO0o0, (List)OooO0o, (PurchaseSuccessListener)OooO0oO, purchase, billingresult);
    }

    public final Object OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;
}
