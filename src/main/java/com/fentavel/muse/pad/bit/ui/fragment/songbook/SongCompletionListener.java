/*
 * Cleans up after a preview ends: it stops and releases the finished MediaPlayer and detaches it
 * from the play button. It then rebinds and clears the playing row of the adapter reached through
 * the owning PreviewSubscriber.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.media.MediaPlayer;

import com.fentavel.muse.pad.bit.view.BtnPlayView;

import java.util.Objects;

public final class SongCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PreviewSubscriber owner;
    public final BtnPlayView playView;

    public SongCompletionListener(PreviewSubscriber owner,BtnPlayView playView) {
        this.owner = owner;
        this.playView = playView;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PreviewSubscriber previewObserver = this.owner;
        BtnPlayView btnPlayView = this.playView;
        Objects.requireNonNull(previewObserver);
        // Failures in stop or release are printed and swallowed, so the row reset below still
        // happens.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            btnPlayView.setPlayer((MediaPlayer) null);
        }
        int playingPosition = previewObserver.adapter.playingPosition;
        // Only a stored position, not -1, is notified; the marker is reset to -1 either way.
        if (playingPosition != -1) {
            previewObserver.adapter.notifyItemChanged(playingPosition);
        }
        previewObserver.adapter.playingPosition = -1;
    }
}
