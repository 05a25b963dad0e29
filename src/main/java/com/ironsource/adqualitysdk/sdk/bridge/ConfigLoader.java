package com.ironsource.adqualitysdk.sdk.bridge;

/** Loads the SDK's config for the running state that its listeners report to. */
public final class ConfigLoader {
    public final CacheManager cacheManager;

    public ConfigLoader(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }
}
