/*
 * Completion callback for an EventReporter request that signals readiness on the cache manager of
 * the ConfigLoader given at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConfigLoadedListener implements EventReporter.Callback {
    public ConfigLoader loader;

    public ConfigLoadedListener(ConfigLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final void onComplete() {
        CacheManager.notifyReady(this.loader.cacheManager);
    }
}
