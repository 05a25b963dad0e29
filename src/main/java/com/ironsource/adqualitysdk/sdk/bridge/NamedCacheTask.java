/*
 * Registers a new CacheEntry for a lower-cased name in the DeviceData registry, then hands loading
 * to a NamedCacheLoadTask on a worker thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

public final class NamedCacheTask extends BaseTask {

    public final DeviceData deviceData;
    public final String name;
    public final Context context;
    public final AdConfig2 config;
    public final BaseTask callback;

    public NamedCacheTask(DeviceData _this, String n, Context c, AdConfig2 cfg,
                          BaseTask cb) {
        deviceData = _this;
        name = n;
        context = c;
        config = cfg;
        callback = cb;
    }

    @Override
    public final void execute() {
        // Names that differ only in case share one key: "Banner" and "BANNER" both become
        // "banner", and the later put replaces the earlier entry.
        final String key = name.toLowerCase();

        DeviceData.getRegistry(deviceData).handlers.put(key, new CacheEntry(key));

        // The entry is put in the registry before the load task is queued.
        Scheduler.postToWorker(new NamedCacheLoadTask(this, key));
    }
}
