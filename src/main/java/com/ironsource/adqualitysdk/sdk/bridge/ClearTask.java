/*
 * Empties the owning registry's handler map and then drops it, so later findHandler lookups return
 * null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final
class ClearTask extends BaseTask {
    public HandlerRegistry owner;

    @Override
    public final void execute() {
        owner.handlers.clear();
        owner.handlers = null;
    }

    public ClearTask(HandlerRegistry Registry) {
        super();
        this.owner = Registry;
    }
}
