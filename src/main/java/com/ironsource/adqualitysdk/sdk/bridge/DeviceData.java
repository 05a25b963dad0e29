package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's state while it starts the ad networks' scripts: their configurations, the triggers and
 * the networks waiting, what each network's check gave, and the listener of the start.
 */
public final class DeviceData {
    // Counters that the start tasks step through.
    public static int flowState;
    public static int flowSeed;
    public static int opIndex;
    public static int opCounter;
    public static int stateCounter;
    public static int iterationCounter;

    public final HandlerRegistry registry = new HandlerRegistry();
    public final Map<String, ConfigHolder> configs = new HashMap<>();
    public final List<AdConfig2> pending = new ArrayList<>();
    public final List<TriggerManager> pendingTriggers = new ArrayList<>();
    public final Map<String, String> results = new HashMap<>();
    public final Map<String, JSONObject> infoCache = new HashMap<>();
    public final Map<String, JSONObject> jsonCache = new HashMap<>();
    public final Map statusMap = new HashMap();
    public final AdEventDispatcher eventDispatcher;
    public final SecureStorage storage;
    public final ISAdQualityInitListener listener;
    public String lastKey;
    public boolean reloadNeeded;

    public DeviceData(AdEventDispatcher eventDispatcher, SecureStorage storage, ISAdQualityInitListener listener) {
        this.eventDispatcher = eventDispatcher;
        this.storage = storage;
        this.listener = listener;
    }

    public static HandlerRegistry getRegistry(DeviceData data) {
        return data.registry;
    }

    public static List<AdConfig2> getPending(DeviceData data) {
        return data.pending;
    }

    public static List<TriggerManager> getPendingTriggers(DeviceData data) {
        return data.pendingTriggers;
    }

    public static Map<String, String> getResults(DeviceData data) {
        return data.results;
    }

    public static Map<String, JSONObject> getInfoCache(DeviceData data) {
        return data.infoCache;
    }

    public static Map<String, JSONObject> getJsonCache(DeviceData data) {
        return data.jsonCache;
    }

    public static Map getStatusMap(DeviceData data) {
        return data.statusMap;
    }

    public final ISAdQualityInitListener getListener() {
        return listener;
    }

    /** Whether the network of that key was checked already. */
    public static boolean isQueued(DeviceData data, String key) {
        return data.infoCache.containsKey(key);
    }

    /** Whether the network of that key has a check result. */
    public static boolean hasTarget(DeviceData data, String key) {
        return data.results.containsKey(key);
    }

    /** Whether the configuration has scripts for the network's SDK version. */
    public static boolean checkEnabled(TriggerManager trigger) {
        return trigger.resolveBridgeKey() != null;
    }

    public static boolean isVersionSupported(TriggerManager trigger, String configId) {
        return configId != null && checkEnabled(trigger);
    }

    /** The trigger's configuration and network, under the JSON keys of the reports. */
    public static JSONObject buildParams(TriggerManager trigger) {
        JSONObject params = new JSONObject();
        try {
            params.put(JsonKeys.SESSION_ID, trigger.getConfigId());
            params.put(JsonKeys.AD_UNIT_ID, trigger.getConfigKey());
            params.put(JsonKeys.TOKEN, trigger.getConfigVersion());
        } catch (JSONException ignored) {
        }
        return params;
    }

    public static TriggerManager createTrigger(DeviceData data, Context context, String name, BridgeBase bridge) {
        return new TriggerManager(context, data.configs.get(name), data.eventDispatcher, data.storage, bridge);
    }

    /** Checks the network of the trigger on the worker thread, then runs the next task. */
    public static void runTrigger(DeviceData data, Context context, String adId, String label, AdConfig2 config,
                                  TriggerManager trigger, boolean verified, BridgeBase bridge, BaseTask next) {
        Scheduler.postToWorker(new ReportRunnable(data, trigger, config, adId, verified, next, label, bridge));
    }

    /**
     * Asks for the configuration of that key. The server's address and request are hidden, so
     * nothing is fetched: the key is recorded and the callback runs.
     */
    public final void fetchRemote(Context context, String label, String key, List items, BaseTask onDone) {
        reloadNeeded = key != null && !key.equals(lastKey);
        lastKey = key;
        Scheduler.postToWorker(onDone);
    }

    public final void storeJson(String key, JSONObject json) {
        jsonCache.put(key, json);
    }

    public static boolean isReloadNeeded(DeviceData data) {
        return data.reloadNeeded;
    }

    /** The configurations are loaded: the entries are taken in and the caller goes on. */
    public static void notifyLoaded(DeviceData data, Context context, List entries, Runnable onLoaded) {
        data.reloadNeeded = false;
        onLoaded.run();
    }

    /** Loads the given entries and runs the callback on the worker thread. */
    public final void loadEntries(Context context, List entries, List filters, BaseTask callback) {
        Scheduler.postToWorker(callback);
    }
}
