/*
 * Runs a BridgeHandler on the stored argument list with the task itself placed at index 0, then
 * removes it. Handlers can reach their task this way, and the list ends as it began.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ListTask extends BaseTask {
    public List args;
    public BridgeHandler handler;
    public BridgeFrame context;
    public Arguments scope;

    @Override
    public final void execute() {
        args.add(0, this);
        handler.handle(context, scope, args);
        // If handle throws, this removal is skipped and the task stays at index 0 of the shared
        // list.
        args.remove(0);
    }

    public ListTask(List args, BridgeHandler handler, BridgeFrame context, Arguments scope) {
        this.args = args;
        this.handler = handler;
        this.context = context;
        this.scope = scope;
    }
}
