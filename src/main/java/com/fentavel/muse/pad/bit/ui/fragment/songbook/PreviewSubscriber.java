/*
 * Loads the local path of a song preview into the SongAdapter's MediaPlayer. It stores its
 * subscription on the adapter, sets the path as the data source, attaches prepared and completion
 * listeners, shows progress on the play button and starts asynchronous preparation.
 * AdapterPreparedListener then starts playback once the player is ready.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.media.MediaPlayer;

import com.fentavel.muse.pad.bit.view.BtnPlayView;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;

public final class PreviewSubscriber implements Observer<String> {
    public final SongAdapter adapter;
    public final BtnPlayView playView;

    public PreviewSubscriber(SongAdapter songAdapter, BtnPlayView btnPlayView) {
        this.adapter = songAdapter;
        this.playView = btnPlayView;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable disposable) {
        this.adapter.subscription = disposable;
    }

    @Override
    public final void onNext(@NonNull String audioPath) {
        if (this.adapter.player != null) {
            try {
                // Cleared before preparing, so a rebind during preparation shows progress on the
                // playing row without starting the button or the Lottie animation.
                this.adapter.playbackStarted = false;
                this.adapter.player.setDataSource(audioPath);
                this.adapter.player.setOnPreparedListener(new AdapterPreparedListener(this));
                this.adapter.player.setOnCompletionListener(new SongCompletionListener(this, this.playView));
                this.playView.showProgress();
                // The listeners are attached before prepareAsync so the prepared callback cannot
                // be missed. If setDataSource throws, none of the later steps run.
                this.adapter.player.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onError(@NonNull Throwable th) {
        th.printStackTrace();
    }

    @Override
    public final void onComplete() {
    }
}
