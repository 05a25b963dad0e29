/*
 * Receives the resolved audio location for a SecondSongAdapter preview and feeds it into the
 * adapter's current MediaPlayer. It attaches prepared and completion listeners before preparing
 * the player asynchronously. The subscription is stored on the adapter so that a later preview tap
 * can dispose of it; errors are only printed.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.media.MediaPlayer;

import com.fentavel.muse.pad.bit.view.BtnPlayView;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;

public final class PreviewObserver implements Observer<String> {
    public final SecondSongAdapter adapter;
    public final BtnPlayView playView;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NonNull Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public final void onNext(@NonNull String url) {
        MediaPlayer mediaPlayer = this.adapter.player;
        // With no player on the adapter, the emitted location is ignored.
        if (mediaPlayer != null) {
            try {
                // The listeners go on before prepareAsync so that the preparation and completion
                // callbacks reach this observer's adapter and button; the button shows progress
                // while the player prepares.
                this.adapter.playbackStarted = false;
                mediaPlayer.setDataSource(url);
                this.adapter.player.setOnPreparedListener(new HostPreparedListener(this));
                this.adapter.player.setOnCompletionListener(new PreviewCompletionListener(this, this.playView));
                this.playView.showProgress();
                this.adapter.player.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onSubscribe(@NonNull Disposable disposable) {
        this.adapter.subscription = disposable;
    }

    public PreviewObserver(SecondSongAdapter secondSongAdapter, BtnPlayView btnPlayView) {
        this.adapter = secondSongAdapter;
        this.playView = btnPlayView;
    }
}
