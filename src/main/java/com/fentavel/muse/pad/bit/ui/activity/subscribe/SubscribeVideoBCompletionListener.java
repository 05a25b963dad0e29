/*
 * When playback ends, shows the cover layout of SubscribeVideoBActivity and hides its volume
 * button. It writes those fields directly, so they must be set before playback can complete.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import android.media.MediaPlayer;
import android.view.View;

/**
 * 视频播放完成监听器
 */
public final class SubscribeVideoBCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SubscribeVideoBActivity activity;

    public SubscribeVideoBCompletionListener(SubscribeVideoBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // 视频播放完成后的逻辑
        activity.coverLayout.setVisibility(View.VISIBLE);
        activity.volumeButton.setVisibility(View.GONE);
    }
}
