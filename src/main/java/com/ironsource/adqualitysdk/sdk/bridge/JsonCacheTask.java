/*
 * Handles one key in one of two ways, then reports loading done on the main thread. If
 * Settings2.shouldFetch accepts the key against deviceData.lastKey, fetchRemote is called with a
 * reload task. That task posts notifyLoaded after the load delay, but only when DeviceData says a
 * reload is needed. Otherwise an empty JSONObject is stored for the key and also put into the
 * DeviceData JSON cache, and notifyLoaded is posted after the same delay.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class JsonCacheTask extends BaseTask {

    public final DeviceData deviceData;
    public String key;
    public final Context context;
    public String label;
    public List items;
    public final List entries;
    public final Runnable onLoaded;

    public JsonCacheTask(DeviceData _this, String k, Context ctx, String lab, List it,
                         List e,
                         Runnable task) {
        deviceData = _this;
        key = k;
        context = ctx;
        label = lab;
        items = it;
        entries = e;
        onLoaded = task;
    }

    @Override
    public final void execute() {
        final Settings2 settings = Settings2.getInstance();
        // The key field is not final, so it is read once here and every later step of this run
        // uses that same value.
        final String key = this.key;
        final DeviceData deviceData = this.deviceData;

        // Control-flow counter bookkeeping shared through DeviceData
        int seed = DeviceData.flowSeed;
        DeviceData.flowState = (seed + 99) % 128;
        String lastKey = deviceData.lastKey;
        int next = seed + 15;
        DeviceData.flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }

        if (settings.shouldFetch(key, lastKey))
        {
         BaseTask entryReload = new BaseTask() {
        @Override
        public final void execute() {
            // When no reload is needed, this path never posts notifyLoaded.
            if (DeviceData.isReloadNeeded(deviceData)) {
                // Continue once entries have been reloaded
                Scheduler.postDelayedToMainThread(new BaseTask() {
                    @Override
                    public final void execute() {
                        DeviceData.notifyLoaded(deviceData, context, entries, onLoaded);
                    }
                }, Settings2.getInstance().getLoadDelay());
            }
        }
    };
    int step = DeviceData.flowSeed + 33;
    DeviceData.flowState = step % 128;
    // The key and items are handed to the remote fetch, and entryReload is supplied to it.
    deviceData.fetchRemote(context, label, key,items, entryReload);
    if (step % 2 != 0) {
        int fault = 54 / 0;
    }
    DeviceData.flowState = (DeviceData.flowSeed + 53) % 128;
    // Returning here means the fetch path never stores the empty entry below.
    return;
    }

        JSONObject jsonObject = new JSONObject();
        DeviceData.flowState = (DeviceData.flowSeed + 89) % 128;
    deviceData.storeJson(key, jsonObject);
    DeviceData.flowSeed = (DeviceData.flowState + 101) % 128;

    Map<String, JSONObject> jsonCache = DeviceData.getJsonCache(deviceData);
        // The cache map receives the same key and JSONObject that were passed to storeJson.
        jsonCache.put(key, jsonObject);


    Scheduler.postDelayedToMainThread(new BaseTask() {
        @Override
        public final void execute() {
            DeviceData.notifyLoaded(deviceData, context, entries, onLoaded);
        }
    }, Settings2.getInstance().getLoadDelay());
}
}
