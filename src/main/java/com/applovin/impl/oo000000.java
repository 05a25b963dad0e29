/*
 * Two stored objects serve three callback roles. As an ObservableOnSubscribe, subscribe() reads
 * them as an AddSongAdapter and a String source and starts a Glide request. The request's result
 * goes to a LangFileCallback that holds the emitter. a() passes the pair to r0.OooOO0O along with
 * its s0 and z8 arguments. invoke() forwards the pair to DefaultAnalyticsCollector.OooOOo0 as an
 * event time and Metadata for each AnalyticsListener.
 */
package com.applovin.impl;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fentavel.muse.pad.bit.ui.activity.Setting.AddSongAdapter;
import com.fentavel.muse.pad.bit.ui.activity.Setting.LangFileCallback;

import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class oo000000 implements cc.b, ObservableOnSubscribe, ListenerSet.Event {
    public final Object OooO0o0;
    public final Object OooO0o;

    // Loads the song file with Glide and hands the result to the emitter.
    @Override
    public final void subscribe(ObservableEmitter previewTarget) {
        // Both casts assume the instance was built with an AddSongAdapter and a String. Other
        // values throw ClassCastException when subscribe runs.
        AddSongAdapter adapter = (AddSongAdapter) this.OooO0o0;
        String songUrl = (String) this.OooO0o;
        Context context = adapter.getContext();
        // asFile makes Glide deliver the source as a File rather than as a decoded image.
        RequestBuilder requestBuilder = Glide.with(context).asFile();
        requestBuilder = requestBuilder.load(songUrl);
        // The model is set before into is called, so the request already has its source when
        // it starts.
        requestBuilder.into(new LangFileCallback(previewTarget));
    }

    public oo000000(Object adapter, Object url) {
        this.OooO0o0 = adapter;
        this.OooO0o = url;
    }

    @Override
    public final void a(Object object, z8 details) {
        r0.OooOO0O((r0) this.OooO0o0, (nh) this.OooO0o,
            (s0) object, details);
    }

    @Override
    public final void invoke(Object object) {
        DefaultAnalyticsCollector.OooOOo0((AnalyticsListener.EventTime) this.OooO0o0, (Metadata) this.OooO0o,
            (AnalyticsListener) object);
    }
}
