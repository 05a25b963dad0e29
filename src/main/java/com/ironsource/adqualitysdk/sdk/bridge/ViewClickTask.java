/*
 * Turns click notifications into bridge handler calls. The handler receives this task, the tracker
 * and the view, followed by the stored arguments. The call runs on the click thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

public final class ViewClickTask implements ClickTracker.ClickCallback {
    public List args;
    public BridgeHandler handler;
    public Arguments rawArgs;
    public BridgeFrame target;

    public ViewClickTask(final BridgeHandler handler, final BridgeFrame target, final Arguments rawArgs, final List args) {
        this.handler = handler;
        this.target = target;
        this.rawArgs = rawArgs;
        this.args = args;
    }

    @Override
    public final void onClick2(final ClickTracker source, final View v) {
        handler.handle(target, rawArgs, WebViewBridge.mergeArgs(args, new Object[]{this, source, v}));
    }
}
