/*
 * Holds the SDK's single shared running state: the context, the ad and init listeners, the event
 * store and an enabled flag. notifyReady sets the flag and reportInitFailure clears it, each
 * before telling the init listener. The static accessors take the instance as an argument, so
 * callers reach it through getInstance first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

/** The SDK's running state: its context, its listeners, and whether init went through. */
public final class CacheManager {
    public static int predicateSeed;
    public static int predicateState;
    /**
     * Created when the class loads, so getInstance never returns null and every caller shares this
     * one object.
     */
    private static final CacheManager instance = new CacheManager();
    public Context context;
    public ISAdQualityAdListener adListener;
    public ISAdQualityInitListener initListener;
    public boolean enabled;
    public final EventStore storage = new EventStore();

    public static CacheManager getInstance() {
        return instance;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public static Context getContext(CacheManager manager) {
        return manager.context;
    }

    public static EventStore getStorage(CacheManager manager) {
        return manager.storage;
    }

    public static ISAdQualityAdListener getAdListener(CacheManager manager) {
        return manager.adListener;
    }

    public static void notifyReady(CacheManager manager) {
        // The flag is set before the listener runs, so isEnabled already reads true inside
        // adQualitySdkInitSuccess.
        manager.enabled = true;
        if (manager.initListener != null) {
            manager.initListener.adQualitySdkInitSuccess();
        }
    }

    public static void reportInitFailure(CacheManager manager, ISAdQualityInitError error, String message) {
        // Failure clears the flag even if an earlier notifyReady set it. With no init listener,
        // the failure is recorded only in the flag.
        manager.enabled = false;
        if (manager.initListener != null) {
            manager.initListener.adQualitySdkInitFailed(error, message);
        }
    }
}
