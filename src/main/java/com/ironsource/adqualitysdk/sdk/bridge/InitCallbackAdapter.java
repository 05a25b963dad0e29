/*
 * Bridges SDK init results for a ConfigLoader: success posts an InitSuccessNotifier for the cache
 * manager to the main thread, and failure passes the error and message to
 * CacheManager.reportInitFailure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.Objects;

import app.bridge.InitSuccessNotifier;

public final class InitCallbackAdapter implements ISAdQualityInitListener {
    public ConfigLoader loader;

    @Override
    public final void adQualitySdkInitSuccess() {
        CacheManager manager = this.loader.cacheManager;
        // Writes CacheManager's static counters, which are shared with CacheManager itself, each
        // kept between 0 and 127.
        int next = CacheManager.predicateSeed + 125;
        CacheManager.predicateState = next % 128;
        int parity = next % 2;
        // Throws NullPointerException before anything is scheduled if the loader holds no cache
        // manager.
        Objects.requireNonNull(manager);
        Scheduler.runOnMainThread(new InitSuccessNotifier(manager));
        int after = CacheManager.predicateSeed + 19;
        int state = CacheManager.predicateState = after % 128;
        int afterParity = after % 2;
        int last = state + 77;
        CacheManager.predicateSeed = last % 128;
        if ((last % 2 == 0 ? 42 : 43) == 42) {
            try {
                int crash = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public InitCallbackAdapter(ConfigLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        // Failure is reported on the calling thread; only success is moved to the main thread.
        CacheManager.reportInitFailure(this.loader.cacheManager, error, message);
    }
}
