package com.applovin.impl;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.bumptech.glide.OooO0O0_2;
import com.bumptech.glide.OooO_2;
import com.fentavel.muse.pad.bit.billing.BillingProcessor;
import com.fentavel.muse.pad.bit.billing.PurchaseHistorySuccessListener;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongAdapter;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongFileCallback2;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.util.List;

import o00Oo0o.o00O0O_2;

/**
 * The two objects are cast per method to SongAdapter and String, s0.a_2 and l5, EventTime and
 * String, or BillingProcessor and listener. Only the matching method can be called on an instance.
 */
public final class ooooO0O0 implements cc.a_2, PurchaseHistoryResponseListener, o00O0O_2, ListenerSet.Event {

    public final Object OooO0o0;
    public final Object OooO0o;

    // Loads the song file with Glide and hands the result to the emitter.
    @Override
    public final void OooO0OO(o00Oo0o.o0OoOo0_2 previewTarget) {
        SongAdapter adapter = (SongAdapter) this.OooO0o0;
        String songUrl = (String) this.OooO0o;
        // A fresh request is built from the adapter's context on every call.
        Context context = adapter.OooO0o();
        OooO_2 requestBuilder = OooO0O0_2.OooO0Oo(context).OooO0o(context).OooOO0o();
        requestBuilder.Oooo0O0 = songUrl;
        requestBuilder.Oooo0o = true;
        // Both fields are set before OooOoo0 is called, so the request already has its source when
        // it starts.
        requestBuilder.OooOoo0(new SongFileCallback2(previewTarget));
    }

    public ooooO0O0(Object adapter, Object url) {
        this.OooO0o0 = adapter;
        this.OooO0o = url;
    }

    @Override
    public final void a(Object object) {
        r0.OooOo0O((s0.a_2) this.OooO0o0, (l5) this.OooO0o,
            (s0) object);
    }

    @Override
    public final void invoke(Object object) {
        DefaultAnalyticsCollector.OooooO0((AnalyticsListener.EventTime) this.OooO0o0, (String) this.OooO0o,
            (AnalyticsListener) object);
    }

    @Override
    public final void onPurchaseHistoryResponse(final BillingResult billingResult, final List list) {
        // The billing result and list pass through unchanged. The processor and success listener
        // are the two captured objects.
        BillingProcessor.dispatchPurchaseHistory((BillingProcessor)this.OooO0o0, (PurchaseHistorySuccessListener)this.OooO0o, billingResult, list);
    }
}
