/*
 * Wraps a completion callback so that each completion is reposted through Scheduler. The wrapped
 * callback then runs on a background thread instead of the player's callback thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaPreparedWrapper implements CompletionListenerWrapper.CompletionCallback {
    public final CompletionListenerWrapper.CompletionCallback callback;

    public MediaPreparedWrapper(final CompletionListenerWrapper.CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompletion2(final CompletionListenerWrapper source, final MediaPlayer player) {
        Scheduler.runOnBackgroundThread(new BaseTask() {
            @Override
            public final void execute() {
                callback.onCompletion2(source, player);
            }
        });
    }
}
