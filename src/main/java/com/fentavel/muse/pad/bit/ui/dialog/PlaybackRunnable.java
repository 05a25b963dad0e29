/*
 * Runs one of two jobs chosen by kind. For kind 0 it treats holder as a SongUrlObserver and
 * payload as a MediaPlayer, and starts that player through the observer's dialog play button. Any
 * other kind passes holder and payload to a static AdView method.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.media.MediaPlayer;

import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.internal.view.e;

// Shared runnable: kind 0 starts the song preview, any other kind forwards to the ad view
public final class PlaybackRunnable implements Runnable {

    public final Object holder;
    public final Object payload;
    public final int kind;

    public PlaybackRunnable(Object holder, Object payload, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SongUrlObserver observer = (SongUrlObserver) holder;
                MediaPlayer mediaPlayer = (MediaPlayer) payload;
                // The player is attached before start, and the progress is reset to 0 so the
                // button starts from the beginning.
                observer.dialog.playButton.setPlayer(mediaPlayer);
                observer.dialog.playButton.setPlaying(true);
                observer.dialog.playButton.showProgressValue(0);
                observer.dialog.playButton.start();
                break;
            }
            default:
                AdView.OooOO0O((AdView) holder, (e) payload);
        }
    }
}
