package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;

/**
 * Preview source of the song book's second list: fetches the song's audio file through Glide's
 * file cache and emits its local path (see SongFileCallback), as the first list's source does for
 * SongAdapter.
 */
public final class SecondSongAudioSource implements ObservableOnSubscribe<String> {
    public final SecondSongAdapter adapter;
    public final String url;

    public SecondSongAudioSource(SecondSongAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) {
        // A fresh request is built from the adapter's context on every subscription.
        Context context = this.adapter.getContext();
        RequestBuilder<File> requestBuilder = Glide.with(context).asFile();
        requestBuilder = requestBuilder.load(this.url);
        requestBuilder.into(new SongFileCallback(emitter));
    }
}
