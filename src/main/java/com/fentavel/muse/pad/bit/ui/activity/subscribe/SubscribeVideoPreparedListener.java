/*
 * Once the MediaPlayer is prepared, stores it in SubscribeVideoActivity's bgMusicPlayer field, not
 * in a mediaPlayer field, and starts playback right away.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import android.media.MediaPlayer;

/**
 * 媒体准备完成监听器
 */
public final class SubscribeVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SubscribeVideoActivity owner;

    public SubscribeVideoPreparedListener(SubscribeVideoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        owner.bgMusicPlayer = mp;
        owner.bgMusicPlayer.start();
    }
}
