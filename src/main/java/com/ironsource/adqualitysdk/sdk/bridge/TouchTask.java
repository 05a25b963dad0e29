/*
 * Turns touch events into bridge handler calls. The handler receives this task, the tracker, the
 * view and the event, followed by the stored arguments. The handler's truthy result is returned as
 * the consumed flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public final class TouchTask implements TouchTracker.TouchCallback {
    public List args;
    public BridgeHandler handler;
    public Arguments rawArgs;
    public BridgeFrame target;

    public TouchTask(final BridgeHandler handler, final BridgeFrame target, final Arguments rawArgs, final List args) {
        this.handler = handler;
        this.target = target;
        this.rawArgs = rawArgs;
        this.args = args;
    }

    @Override
    public final boolean onTouch2(final TouchTracker source, final View v, final MotionEvent e) {
        // For stored arguments [a], the handler gets [this, source, v, e, a].
        return handler.handle(target, rawArgs, WebViewBridge.mergeArgs(args, new Object[]{this, source, v, e})).isTruthy();
    }
}
