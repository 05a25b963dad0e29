/*
 * Serves two unrelated callers through one pair of Object fields whose meaning depends on the
 * entry point. As an Observable source, subscribe treats the fields as a GetSongDialog and an
 * image URL; it loads that URL as a file with Glide and hands the emitter to FileResultCallback.
 * As a listener-set event, invoke casts them to an event time and a device info and forwards them,
 * with the listener, to DefaultAnalyticsCollector.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

// Shared holder: image loading for GetSongDialog and an analytics listener event
public final class LoadImageEvent implements ObservableOnSubscribe, ListenerSet.Event {

    public final Object dialog;
    public final Object imageUrl;

    public LoadImageEvent(Object dialog, Object imageUrl) {
        this.dialog = dialog;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void invoke(Object o) {
        // The fields must have been built for this role; otherwise these casts throw
        // ClassCastException.
        DefaultAnalyticsCollector.o00ooo((AnalyticsListener.EventTime) dialog, (DeviceInfo)
                imageUrl, (AnalyticsListener) o);
    }

    @Override
    public final void subscribe(ObservableEmitter target) {
        GetSongDialog dialog = (GetSongDialog) this.dialog;
        String imageUrl = (String) this.imageUrl;
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(dialog)
                .asFile();
        requestBuilder = requestBuilder.load(imageUrl);
        requestBuilder.into(new FileResultCallback(target));
    }
}
