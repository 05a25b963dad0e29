package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the SDK's events by key until they are sent; loading it runs the given step when done. */
public final class EventStore {
    private final Map<String, List<String>> events = new HashMap<>();

    public final synchronized void storeEvents(String key, List<String> list) {
        List<String> kept = events.get(key);
        if (kept == null) {
            events.put(key, kept = new ArrayList<>());
        }
        kept.addAll(list);
    }

    public final void store(Context context, BaseTask onLoaded) {
        Scheduler.postToWorker(onLoaded);
    }

    /** No server address is known for any key. */
    public final String resolveUrl(String key) {
        return null;
    }
}
