/*
 * Two stored objects are read as different types by each of four callbacks. subscribe() reads them
 * as a SongAdapter and a String source and starts a Glide request whose File result goes to a
 * SongPreviewFileCallback wrapping the emitter. a() passes them to r0.OooOo0O. invoke() forwards
 * them as an event time and a String to DefaultAnalyticsCollector.OooooO0.
 * onPurchaseHistoryResponse() treats them as a BillingProcessor and a
 * PurchaseHistorySuccessListener.
 */
package com.applovin.impl;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fentavel.muse.pad.bit.billing.BillingProcessor;
import com.fentavel.muse.pad.bit.billing.PurchaseHistorySuccessListener;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongAdapter;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongPreviewFileCallback;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class ooooO0O0 implements cc.a_2, PurchaseHistoryResponseListener, ObservableOnSubscribe, ListenerSet.Event {

    public final Object OooO0o0;
    public final Object OooO0o;

    // Loads the song file with Glide and hands the result to the emitter.
    @Override
    public final void subscribe(ObservableEmitter previewTarget) {
        // Both casts assume the instance was built with a SongAdapter and a String. Other values
        // throw ClassCastException when subscribe runs.
        SongAdapter adapter = (SongAdapter) this.OooO0o0;
        String songUrl = (String) this.OooO0o;
        Context context = adapter.getContext();
        // asFile makes Glide deliver the source as a File rather than as a decoded image.
        RequestBuilder requestBuilder = Glide.with(context).asFile();
        requestBuilder = requestBuilder.load(songUrl);
        // The model is set before into is called, so the request already has its source when
        // it starts.
        requestBuilder.into(new SongPreviewFileCallback(previewTarget));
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
        BillingProcessor.dispatchPurchaseHistory((BillingProcessor)this.OooO0o0, (PurchaseHistorySuccessListener)this.OooO0o, billingResult, list);
    }
}
