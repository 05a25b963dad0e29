/*
 * Attaches a listener to the CacheEntry registered under key and moves that entry to LISTENING.
 * When no entry exists, nothing is changed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SetListenerTask extends BaseTask {
    public HandlerRegistry owner;
    public String key;
    public CacheEntry.RequestListener listener;

    @Override
    public final void execute() {
        CacheEntry cacheEntry = HandlerRegistry.findHandler(owner, key);
        if (cacheEntry != null) {
            CacheEntry.RequestListener requestListener = listener;
            // Advances the counters shared by CacheEntry, modulo 128, as the other tasks do.
            int next = CacheEntry.branchSeed + 113;
            CacheEntry.branchKey = next % 128;
            cacheEntry.listener = requestListener;
            cacheEntry.setState(CacheEntry.RequestState.LISTENING);
            int after = CacheEntry.branchKey + 37;
            CacheEntry.branchSeed = after % 128;
        }
    }

    public SetListenerTask(HandlerRegistry Registry, String string, CacheEntry.RequestListener requestListener) {
        super();
        this.owner = Registry;
        this.key = string;
        this.listener = requestListener;
    }
}
