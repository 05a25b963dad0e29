/*
 * Completion callback for the song preview player: it stops and releases the finished player,
 * detaches it from the play button, and resets the button to its stopped state showing the
 * picture.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SongUrlObserver owner;
    public PlaybackCompletionListener(SongUrlObserver owner) { this.owner = owner; }
    @Override
    public final void onCompletion(MediaPlayer mp) {
SongUrlObserver observer = this.owner;
            if (mp != null) {
                try {
                    mp.stop();
                    mp.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                observer.dialog.playButton.setPlayer(null);
            }
            // Runs even when mp is null, so the button is reset every time completion fires.
            observer.dialog.playButton.setPlaying(false);
            observer.dialog.playButton.stop();
            observer.dialog.playButton.showPicture();
    }
}
