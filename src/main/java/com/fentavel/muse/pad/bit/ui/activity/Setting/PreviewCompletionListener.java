/*
 * Cleans up when a song preview ends: the finished player is stopped, released and detached from
 * the play button, and the adapter's playing row is redrawn and then cleared.
 */
package com.fentavel.muse.pad.bit.ui.activity.Setting;

import android.media.MediaPlayer;

import com.fentavel.muse.pad.bit.view.BtnPlayView;

import java.util.Objects;

public final class PreviewCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PreviewObserver observer;
    public final BtnPlayView playView;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PreviewObserver previewObserver = this.observer;
        BtnPlayView btnPlayView = this.playView;
        Objects.requireNonNull(previewObserver);
        if (mediaPlayer != null) {
            // Failures from stop or release are printed and swallowed, so the button and row reset
            // below still run.
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            btnPlayView.setPlayer(null);
        }
        AddSongAdapter addSongAdapter = previewObserver.adapter;
        int playingPosition = addSongAdapter.playingPosition;
        // A value of -1 means no row is playing; otherwise that row is rebound before
        // playingPosition is reset to -1.
        if (playingPosition != -1) {
            addSongAdapter.notifyItemChanged(playingPosition);
        }
        previewObserver.adapter.playingPosition = -1;
    }

    public PreviewCompletionListener(PreviewObserver previewObserver, BtnPlayView btnPlayView) {
        this.observer = previewObserver;
        this.playView = btnPlayView;
    }
}
