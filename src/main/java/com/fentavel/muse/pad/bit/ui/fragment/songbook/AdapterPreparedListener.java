/*
 * Starts the SongAdapter's MediaPlayer when preparation finishes, then posts a task built from the
 * same PreviewSubscriber to the main thread through App.postOnMain.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.media.MediaPlayer;

import com.fentavel.muse.pad.bit.App;

public final class AdapterPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PreviewSubscriber subscriber;

    public AdapterPreparedListener(PreviewSubscriber previewSubscriber) {
        this.subscriber = previewSubscriber;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.subscriber.adapter.player.start();
        App.postOnMain(new androidx.core.widget.OooO0O0_2(this.subscriber, 6));
    }
}
