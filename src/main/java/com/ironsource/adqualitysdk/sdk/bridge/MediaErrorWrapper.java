/*
 * Wraps an info callback so that the wrapped callback runs later on a background thread, while the
 * player is told at once that the event was not handled.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaErrorWrapper implements InfoListenerWrapper.InfoCallback {
    public final InfoListenerWrapper.InfoCallback e;

    public MediaErrorWrapper(final InfoListenerWrapper.InfoCallback e) {
        this.e = e;
    }

    @Override
    public final boolean onInfo2(final InfoListenerWrapper source, final MediaPlayer player, final int what, final int extra) {
        Scheduler.runOnBackgroundThread(new BaseTask() {
            @Override
            public final void execute() {
                e.onInfo2(source, player, what, extra);
            }
        });
        // The result is fixed at false, because the real answer is not yet known when the call is
        // only posted.
        return false;
    }
}
