/*
 * Wraps a click callback so that each click is reposted through Scheduler and the wrapped callback
 * runs on a background thread instead of the click's thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class ClickListenerWrapper implements ClickTracker.ClickCallback {
    public final ClickTracker.ClickCallback callback;

    public ClickListenerWrapper(final ClickTracker.ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick2(final ClickTracker source, final View view) {
        Scheduler.runOnBackgroundThread(new BaseTask() {
            @Override
            public final void execute() {
                callback.onClick2(source, view);
            }
        });
    }
}
