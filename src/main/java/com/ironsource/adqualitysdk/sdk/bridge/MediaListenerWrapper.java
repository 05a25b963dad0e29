/*
 * Wraps a seek-complete callback so that each notification is reposted through Scheduler. The
 * wrapped callback then runs on a background thread rather than the player's callback thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaListenerWrapper implements SeekCompleteListenerWrapper.SeekCompleteCallback {
    public final SeekCompleteListenerWrapper.SeekCompleteCallback callback;

    public MediaListenerWrapper(final SeekCompleteListenerWrapper.SeekCompleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete2(final SeekCompleteListenerWrapper source, final MediaPlayer player) {
        Scheduler.runOnBackgroundThread(new BaseTask() {
            @Override
            public final void execute() {
                callback.onSeekComplete2(source, player);
            }
        });
    }
}
