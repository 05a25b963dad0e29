/*
 * Keeps a map from string keys to CacheEntry objects. Task classes look entries up through
 * findHandler and change them, and isIdle reports whether no entry is busy. ClearTask empties the
 * map and sets it to null, after which findHandler returns null for every key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class HandlerRegistry {
    /**
     * Replaced with null by ClearTask; findHandler treats a null map the same as an absent key.
     */
    public Map<String, CacheEntry> handlers = new HashMap<>();

    public HandlerRegistry() {
        // The main-looper handler is created but not kept.
        new Handler(Looper.getMainLooper());
    }

    public static CacheEntry findHandler(HandlerRegistry registry, String key) {
        Map<String, CacheEntry> map = registry.handlers;
        if (map != null) {
            return map.get(key);
        }
        return null;
    }

    public final synchronized boolean isIdle() {
        // Iterates over a copy of the values, so map changes made during the loop do not touch the
        // iterator; an empty map counts as idle.
        for (CacheEntry cacheEntry : new ArrayList<>(handlers.values())) {
            if (cacheEntry.isBusy()) return false;
        }
        return true;
    }

    public interface ResultListener extends Callback2 {

        @Override
        void onPageStarted(JSONObject jsonObject, Object object1, Object object2);

        @Override
        void onPageStartedWithExtra(JSONObject jsonObject, Object object1, Object object2, Object object3);

        @Override
        void onPageFinished(JSONObject jsonObject, Object object1, Object object2);

        @Override
        void onPageUpdated(JSONObject jsonObject, Object object1, Object object2);

        @Override
        void onPageFinishedWithExtra(JSONObject jsonObject, Object object1, Object object2, Object object3);

        @Override
        void onPageError(JSONObject jsonObject, Object object1, Object object2);

        @Override
        void onPageReady(JSONObject jsonObject, Object object1, Object object2);

        @Override
        void onPageErrorWithExtra(JSONObject jsonObject, Object object1, Object object2, Object object3);
    }
}
