/*
 * Lazily creates one shared ServiceHub holding a Storage2 and a Cache. getInstance and reset are
 * synchronized on the class, and after reset the next getInstance builds a new hub with a fresh
 * store and cache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * store, cache
 */
public final class ServiceHub {
    public final Storage2 store;
    public final Cache cache;
    public static ServiceHub instance = null;

    private ServiceHub() {
        store = new Storage2();
        cache = new Cache();
    }

    public static synchronized void reset() {
        instance = null;
    }

    public static synchronized ServiceHub getInstance() {
        if (instance == null) {
            instance = new ServiceHub();
        }
        return instance;
    }


    public final Cache getCache() {
        return cache;
    }

    public final Storage2 getStore() {
        return this.store;
    }
}
