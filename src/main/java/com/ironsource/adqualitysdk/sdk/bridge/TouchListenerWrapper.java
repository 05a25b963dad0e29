package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper implements TouchTracker.TouchCallback {
    public final TouchTracker.TouchCallback e;

    public TouchListenerWrapper(final TouchTracker.TouchCallback e) {
        this.e = e;
    }

    @Override
    public final boolean onTouch(final TouchTracker source, final View view, final MotionEvent event) {
        MainThreadPoster.runOnBackgroundThread(new ErrorReportingTask() {
            @Override
            public final void execute() {
                e.onTouch(source, view, event);
            }
        });
        return false;
    }
}
