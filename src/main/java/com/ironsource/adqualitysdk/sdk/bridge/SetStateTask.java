/*
 * When executed, applies the given RequestState to the CacheEntry registered under key; an unknown
 * key or a cleared registry is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final
class SetStateTask extends BaseTask {
    public HandlerRegistry owner;
    public String key;
    public CacheEntry.RequestState state;

    @Override
    public final void execute() {
        CacheEntry cacheEntry = HandlerRegistry.findHandler(owner, key);
        if (cacheEntry != null) {
            cacheEntry.setState(state);
        }
    }

    public SetStateTask(HandlerRegistry Registry, String string, CacheEntry.RequestState requestState) {
        super();
        this.owner = Registry;
        this.key = string;
        this.state = requestState;
    }
}
