/*
 * Once the MediaPlayer is prepared, stores it in SubscribeVideoDActivity's mediaPlayer field and
 * starts playback, so the activity later works with that player.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import android.media.MediaPlayer;

/**
 * 媒体准备完成监听器
 */
public final class SubscribeVideoDNestedPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SubscribeVideoDActivity owner;

    public SubscribeVideoDNestedPreparedListener(SubscribeVideoDActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        owner.mediaPlayer = mp;
        owner.mediaPlayer.start();
    }
}
