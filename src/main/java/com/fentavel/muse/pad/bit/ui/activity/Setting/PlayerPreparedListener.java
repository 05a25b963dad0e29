/*
 * Starts playback once a MediaPlayer finishes preparing, with the target's class chosen by type.
 * Type 0 means a PreviewObserver, whose adapter's player is started before a new st is posted
 * through App.postOnMain. Any other type means a SubscribeVideoBActivity, which keeps the prepared
 * player and starts it.
 */
package com.fentavel.muse.pad.bit.ui.activity.Setting;

import android.media.MediaPlayer;

import com.applovin.impl.st;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.SubscribeVideoBActivity;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Object target;
    public final int type;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (this.type == 0) {
            PreviewObserver previewObserver = (PreviewObserver) this.target;
            previewObserver.adapter.mediaPlayer.start();
            App.postOnMain(new st(previewObserver, 2));
        } else {
            SubscribeVideoBActivity subscribeVideoBActivity = (SubscribeVideoBActivity) this.target;
            subscribeVideoBActivity.mediaPlayer = mediaPlayer;
            mediaPlayer.start();
        }
    }

    public PlayerPreparedListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
