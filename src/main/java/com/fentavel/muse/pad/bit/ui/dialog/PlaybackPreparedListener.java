/*
 * Prepared callback for the song preview: it starts the dialog's player and posts a
 * PlaybackRunnable for that player to the main thread; any exception is printed and ignored.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.media.MediaPlayer;

import com.fentavel.muse.pad.bit.App;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SongUrlObserver owner;
    public PlaybackPreparedListener(SongUrlObserver owner) { this.owner = owner; }
    @Override
    public final void onPrepared(MediaPlayer mp) {
SongUrlObserver observer = this.owner;
            try {
                observer.dialog.mediaPlayer.start();
                App.postOnMain(new PlaybackRunnable(observer, mp, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
