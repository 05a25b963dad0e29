/*
 * Once preparation finishes, puts the ready MediaPlayer into SubscribeVideoBActivity's mediaPlayer
 * field and starts it, replacing any player stored there before.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import android.media.MediaPlayer;

/**
 * 媒体准备完成监听器
 */
public final class SubscribeVideoBPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SubscribeVideoBActivity activity;

    public SubscribeVideoBPreparedListener(SubscribeVideoBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.mediaPlayer = mp;
        activity.mediaPlayer.start();
    }
}
