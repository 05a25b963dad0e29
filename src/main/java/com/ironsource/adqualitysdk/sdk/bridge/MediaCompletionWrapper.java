/*
 * Wraps a prepared callback so that each notification is reposted through Scheduler. The wrapped
 * callback then runs on a background thread instead of the player's callback thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaCompletionWrapper implements PreparedListenerWrapper.PreparedCallback {
    public final PreparedListenerWrapper.PreparedCallback callback;

    public MediaCompletionWrapper(final PreparedListenerWrapper.PreparedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPrepared2(final PreparedListenerWrapper source, final MediaPlayer player) {
        Scheduler.runOnBackgroundThread(new BaseTask() {
            @Override
            public final void execute() {
                callback.onPrepared2(source, player);
            }
        });
    }
}
