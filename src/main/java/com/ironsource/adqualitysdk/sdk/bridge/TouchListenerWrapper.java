/*
 * Wraps a touch callback so that each touch event is reposted through Scheduler. The view system
 * is told at once that the event was not consumed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper implements TouchTracker.TouchCallback {
    public final TouchTracker.TouchCallback e;

    public TouchListenerWrapper(final TouchTracker.TouchCallback e) {
        this.e = e;
    }

    @Override
    public final boolean onTouch2(final TouchTracker source, final View view, final MotionEvent event) {
        Scheduler.runOnBackgroundThread(new BaseTask() {
            @Override
            public final void execute() {
                e.onTouch2(source, view, event);
            }
        });
        return false;
    }
}
