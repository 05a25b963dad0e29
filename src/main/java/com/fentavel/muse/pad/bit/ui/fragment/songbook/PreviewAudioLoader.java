package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Loads the preview audio file at a fixed url with Glide only when the callback fires. The adapter
 * supplies the Context.
 */
public final class PreviewAudioLoader implements ObservableOnSubscribe<String> {
    public final SecondSongAdapter adapter;
    public final String url;

    public PreviewAudioLoader(SecondSongAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> previewTarget) {
        Context context = this.adapter.getContext();
        RequestBuilder requestBuilder = Glide.with(context).asFile();
        requestBuilder = requestBuilder.load(this.url);
        // Glide's into() requires isModelSet to be true, so the model and its flag are set before
        // it starts the load.
        requestBuilder.into(new SongFileCallback(previewTarget));
    }
}
