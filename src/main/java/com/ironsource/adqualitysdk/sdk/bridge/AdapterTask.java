/*
 * Adapts a per-frame callback into a bridge handler call. Each onFrame puts the task itself at the
 * head of its stored argument list, passes that list to the handler with the target and raw
 * arguments, and then takes itself off again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class AdapterTask implements AdapterCallback {
    public List args;
    public BridgeHandler handler;
    public BridgeFrame target;
    public Arguments rawArgs;

    public AdapterTask(final List args, final BridgeHandler handler, final BridgeFrame target, final Arguments rawArgs) {
        this.args = args;
        this.handler = handler;
        this.target = target;
        this.rawArgs = rawArgs;
    }

    @Override
    public final void onFrame() {
        // The task is prepended only for the length of the handler call and removed afterwards, so
        // the list must be mutable. Overlapping onFrame calls on one task would interleave their
        // inserts and removals.
        args.add(0, this);
        handler.handle(target, rawArgs, args);
        args.remove(0);
    }
}
