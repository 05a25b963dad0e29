package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class ClickListenerWrapper implements ClickTracker.ClickCallback {
    public final ClickTracker.ClickCallback callback;

    public ClickListenerWrapper(final ClickTracker.ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(final ClickTracker source, final View view) {
        MainThreadPoster.runOnBackgroundThread(new ErrorReportingTask() {
            @Override
            public final void execute() {
                callback.onClick(source, view);
            }
        });
    }
}
