/*
 * Toggles an audio preview from a song row's play button in SecondSongAdapter. A tap while playing
 * stops the button's playback and clears the adapter's playing row. A tap while idle records the
 * row, creates a new MediaPlayer on the adapter and cancels any pending load. It then subscribes a
 * PreviewObserver to a PreviewAudioLoader that runs on an io thread and delivers on the main
 * thread. Taps while the button is readying do nothing beyond the first analytics event.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.media.MediaPlayer;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.view.BtnPlayView;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.stat.EventReporter;

public final class SecondSongPlayClickListener implements View.OnClickListener {
    public final SecondSongAdapter adapter;
    public final LottieAnimationView animationView;
    public final BaseViewHolder holder;
    public final BtnPlayView playView;
    public final Song song;

    @Override
    public final void onClick(View view) {
        // This is reported on every tap, before the state check, so stop taps and ignored taps are
        // counted too.
        EventReporter.reportEventWithTwoParams("normal_page", "home_page_preview", this.song.getSongName(), "music_preview", "click");
        if (this.playView.isPlaying()) {
            this.playView.setPlaying(false);
            this.playView.stop();
            this.playView.showPicture();
            this.playView.setPlayer((MediaPlayer) null);
            this.adapter.playingPosition = -1;
            this.animationView.setVisibility(View.GONE);
        } else if (!this.playView.isReadying()) {
            MainActivity mainActivity = MainActivity.instance;
            if (mainActivity != null) {
                mainActivity.refreshSongBookPage();
            }
            DatabaseLogUtils.recordSongShow(this.song.getSongName(), this.adapter.title, this.song.getCategory(), false, true, false, false, false, false, false);
            // The row position is stored first so that the completion listener can rebind that row
            // and reset the marker.
            this.adapter.playingPosition = this.holder.getLayoutPosition();
            SecondSongAdapter secondSongAdapter = this.adapter;
            BtnPlayView btnPlayView = this.playView;
            String audioUrl = this.song.getAudioUrl();
            // The adapter keeps this button as its current one, and the fresh player is the one
            // PreviewObserver will give the data source to.
            secondSongAdapter.playView = btnPlayView;
            btnPlayView.showProgress();
            // Fresh player; any running preview load is cancelled before the new one starts
            (secondSongAdapter.player = new MediaPlayer()).reset();
            Disposable subscription = secondSongAdapter.subscription;
            // Disposing the earlier subscription stops its emission from reaching the new player;
            // the field is then nulled and set again by onSubscribe.
            if (subscription != null && !subscription.isDisposed()) {
                secondSongAdapter.subscription.dispose();
                secondSongAdapter.subscription = null;
            }
            PreviewAudioLoader source = new PreviewAudioLoader(secondSongAdapter, audioUrl);
            Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PreviewObserver(secondSongAdapter, btnPlayView));
            EventReporter.reportEvent("S_MUSIC_LISTEN");
            AbTestUtils.logSongEvent(1, "FOR_YOU_SONG".equals(this.adapter.title));
            EventReporter.reportEvent("S_LISTEN_SONG");
            if ("FOR_YOU_SONG".equals(this.adapter.title)) {
                EventReporter.reportEvent("S_LISTEN_FORYOU_SONG");
            }
        }
    }

    public SecondSongPlayClickListener(SecondSongAdapter secondSongAdapter, Song song, BtnPlayView btnPlayView, LottieAnimationView lottieAnimationView, BaseViewHolder baseViewHolder) {
        this.adapter = secondSongAdapter;
        this.song = song;
        this.playView = btnPlayView;
        this.animationView = lottieAnimationView;
        this.holder = baseViewHolder;
    }
}
