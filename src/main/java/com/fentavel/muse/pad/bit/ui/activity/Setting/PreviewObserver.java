/*
 * Receives the audio path for a song preview on the main thread and loads it into the adapter's
 * MediaPlayer asynchronously. PlayerPreparedListener with type 0 starts playback when preparation
 * ends, and PreviewCompletionListener cleans up when the preview finishes. onSubscribe stores the
 * subscription in adapter.songDataSource, so the next preview click can dispose of a load still
 * pending. Errors are only printed.
 */
package com.fentavel.muse.pad.bit.ui.activity.Setting;

import android.media.MediaPlayer;

import com.fentavel.muse.pad.bit.view.BtnPlayView;

import io.reactivex.rxjava3.annotations.NonNull;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public final class PreviewObserver implements Observer {
    public final AddSongAdapter adapter;
    public final BtnPlayView playView;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NonNull Throwable th) {
        th.printStackTrace();
    }

    @Override
    public final void onNext(@NonNull Object obj) {
        // The emitted value must be a String path; any other type fails this cast.
        String audioPath = (String) obj;
        AddSongAdapter addSongAdapter = this.adapter;
        MediaPlayer mediaPlayer = addSongAdapter.mediaPlayer;
        // A null player skips loading entirely.
        if (mediaPlayer != null) {
            try {
                addSongAdapter.shouldStart = false;
                mediaPlayer.setDataSource(audioPath);
                this.adapter.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this, 0));
                this.adapter.mediaPlayer.setOnCompletionListener(new PreviewCompletionListener(this, this.playView));
                this.playView.showProgress();
                // prepareAsync returns at once; an IOException from setDataSource skips the
                // listeners and the progress display and is only printed.
                this.adapter.mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onSubscribe(@NonNull Disposable rxDisposable) {
        this.adapter.songDataSource = rxDisposable;
    }

    public PreviewObserver(AddSongAdapter addSongAdapter, BtnPlayView btnPlayView) {
        this.adapter = addSongAdapter;
        this.playView = btnPlayView;
    }
}
