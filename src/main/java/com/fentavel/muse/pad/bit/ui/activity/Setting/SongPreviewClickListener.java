/*
 * Toggles a song preview from its play button. A playing button is stopped and reset. Otherwise
 * the tap stops other playback, moves the adapter's playingPosition to this row, creates a fresh
 * MediaPlayer and disposes of any pending load. It then runs an oo000000 loader whose result
 * PreviewObserver plays, and reports listen events.
 */
package com.fentavel.muse.pad.bit.ui.activity.Setting;

import android.media.MediaPlayer;
import android.view.View;

import com.applovin.impl.oo000000;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.view.BtnPlayView;

import app.stat.EventReporter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SongPreviewClickListener implements View.OnClickListener {
    public final AddSongAdapter adapter;
    public final BaseViewHolder holder;
    public final BtnPlayView playView;
    public final Song song;

    @Override
    public final void onClick(View view) {
        EventReporter.reportEventWithTwoParams("normal_page", "home_page_preview", this.song.getSongName(), "music_preview", "click");
        // A second tap on a playing button stops it and clears playingPosition, then returns
        // before any logging or loading.
        if (this.playView.isPlaying()) {
            this.playView.setPlaying(false);
            this.playView.stop();
            this.playView.showPicture();
            this.playView.setPlayer(null);
            this.adapter.playingPosition = -1;
            return;
        }
        MainActivity mainActivity = MainActivity.instance;
        if (mainActivity != null) {
            mainActivity.refreshSongBookPage();
            // Adapter playback is stopped here only when MainActivity.instance is non-null.
            this.adapter.stopPlayback();
        }
        // A button that is still readying ends the tap here, before a second player and load are
        // set up for it.
        if (this.playView.isReadying()) {
            return;
        }
        DatabaseLogUtils.recordSongShow(this.song.getSongName(), this.adapter.defaultSongType, this.song.getCategory(), false, true, false, false, false, false, false);
        AddSongAdapter addSongAdapter = this.adapter;
        int previousPosition = addSongAdapter.playingPosition;
        addSongAdapter.playingPosition = this.holder.getLayoutPosition();
        // The old row is redrawn only if it is a valid index: with 10 items, a previous position
        // of 3 is refreshed, while -1 or 10 is skipped.
        if (previousPosition > -1 && previousPosition < addSongAdapter.data.size()) {
            addSongAdapter.notifyItemChanged(previousPosition);
        }
        BtnPlayView btnPlayView = this.playView;
        String audioUrl = this.song.getAudioUrl();
        addSongAdapter.playingView = btnPlayView;
        btnPlayView.showProgress();
        (addSongAdapter.mediaPlayer = new MediaPlayer()).reset();
        // Drop any earlier pending load before starting a new one
        Disposable disposable = addSongAdapter.songDataSource;
        // Nulling the field leaves it empty until PreviewObserver.onSubscribe stores the new
        // subscription's Disposable.
        if (disposable != null && !disposable.isDisposed()) {
            addSongAdapter.songDataSource.dispose();
            addSongAdapter.songDataSource = null;
        }
        oo000000 loader = new oo000000(addSongAdapter, audioUrl);
        // oo000000 is the ObservableOnSubscribe, run on an io thread; its results are delivered on
        // the main thread, where PreviewObserver sets up the MediaPlayer and the play button.
        Observable.create(loader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PreviewObserver(addSongAdapter, btnPlayView));
        EventReporter.reportEvent("S_MUSIC_LISTEN");
        AbTestUtils.logSongEvent(1, "FOR_YOU_SONG".equals(this.adapter.defaultSongType));
        EventReporter.reportEvent("S_LISTEN_SONG");
        // FOR_YOU_SONG previews also report S_LISTEN_FORYOU_SONG; the AbTestUtils call above
        // receives the same check as a boolean.
        if ("FOR_YOU_SONG".equals(this.adapter.defaultSongType)) {
            EventReporter.reportEvent("S_LISTEN_FORYOU_SONG");
        }
    }

    public SongPreviewClickListener(AddSongAdapter addSongAdapter, Song song, BtnPlayView btnPlayView, BaseViewHolder baseViewHolder) {
        this.adapter = addSongAdapter;
        this.song = song;
        this.playView = btnPlayView;
        this.holder = baseViewHolder;
    }
}
