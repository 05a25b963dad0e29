/*
 * Toggles an audio preview from a SongAdapter row's play button. A tap while playing stops that
 * button and clears the playing row. Any other tap refreshes the song book page and, unless the
 * button is readying, shuts down the previous button and player and installs a new MediaPlayer. It
 * then disposes any pending load and subscribes a PreviewSubscriber to a source built from the
 * song's audio URL. The source loads on an io thread and delivers on the main thread.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.media.MediaPlayer;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.ooooO0O0;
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

public final class SongPlayClickListener implements View.OnClickListener {
    public final SongAdapter adapter;
    public final LottieAnimationView animationView;
    public final BaseViewHolder holder;
    public final BtnPlayView playView;
    public final Song song;

    @Override
    public final void onClick(View view) {
        // This is logged on every tap, whichever branch follows.
        EventReporter.reportEventWithTwoParams("normal_page", "home_page_preview", this.song.getSongName(), "music_preview", "click");
        if (this.playView.isPlaying()) {
            this.playView.setPlaying(false);
            this.playView.stop();
            this.playView.showPicture();
            this.playView.setPlayer((MediaPlayer) null);
            this.adapter.playingPosition = -1;
            this.animationView.setVisibility(View.GONE);
            // Returning here keeps a stop tap from refreshing the page or starting a new preview.
            return;
        }
        MainActivity mainActivity = MainActivity.instance;
        if (mainActivity != null) {
            mainActivity.refreshSongBookPage();
        }
        if (!this.playView.isReadying()) {
            DatabaseLogUtils.recordSongShow(this.song.getSongName(), this.adapter.songType, this.song.getCategory(), false, true, false, false, false, false, false);
            // The position is stored before loading so that the completion listener can rebind
            // this row.
            this.adapter.playingPosition = this.holder.getLayoutPosition();
            SongAdapter songAdapter = this.adapter;
            BtnPlayView btnPlayView = this.playView;
            String audioUrl = this.song.getAudioUrl();
            BtnPlayView oldView = songAdapter.playView;
            // A different button that was previewing is reset to its picture state; the same
            // button is skipped because it is set up again below.
            if (oldView != null && oldView != btnPlayView) {
                oldView.setPlaying(false);
                oldView.stop();
                oldView.showPicture();
                oldView.setPlayer((MediaPlayer) null);
            }
            MediaPlayer oldPlayer = songAdapter.player;
            // The previous player is released before it is replaced, so its resources are freed
            // before the new player is created.
            if (oldPlayer != null) {
                oldPlayer.release();
            }
            songAdapter.playView = btnPlayView;
            btnPlayView.showProgress();
            // Fresh player; any running preview load is cancelled before the new one starts
            (songAdapter.player = new MediaPlayer()).reset();
            Disposable subscription = songAdapter.subscription;
            if (subscription != null && !subscription.isDisposed()) {
                songAdapter.subscription.dispose();
                songAdapter.subscription = null;
            }
            // The source is built from the adapter and the audio URL; its emission reaches
            // PreviewSubscriber on the main thread.
            ooooO0O0 source = new ooooO0O0(songAdapter, audioUrl);
            Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PreviewSubscriber(songAdapter, btnPlayView));
            EventReporter.reportEvent("S_MUSIC_LISTEN");
            AbTestUtils.logSongEvent(1, "FOR_YOU_SONG".equals(this.adapter.songType));
            EventReporter.reportEvent("S_LISTEN_SONG");
            // The For You listen event fires only when songType equals "FOR_YOU_SONG".
            if ("FOR_YOU_SONG".equals(this.adapter.songType)) {
                EventReporter.reportEvent("S_LISTEN_FORYOU_SONG");
            }
        }
    }

    public SongPlayClickListener(SongAdapter songAdapter, Song song, BtnPlayView btnPlayView, LottieAnimationView lottieAnimationView, BaseViewHolder baseViewHolder) {
        this.adapter = songAdapter;
        this.song = song;
        this.playView = btnPlayView;
        this.animationView = lottieAnimationView;
        this.holder = baseViewHolder;
    }
}
