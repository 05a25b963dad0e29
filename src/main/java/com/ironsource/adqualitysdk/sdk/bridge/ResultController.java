package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Collects the SDK's events and results; nothing is sent to a server, they wait in the queue. */
public final class ResultController {
    public static int sequenceA;
    public static int sequenceB;
    public static int stateCounter;
    public static int iterationCounter;
    public final List<JSONObject> queue = new ArrayList<>();

    public static JSONObject buildResult(String category, String label, String source, String details, JSONObject extra) {
        JSONObject result = new JSONObject();
        try {
            result.put("category", category).put("label", label).put("source", source).put("details", details);
        } catch (JSONException ignored) {
        }
        if (extra != null) {
            JsonUtils.mergeJsonObjectsSimple(result, extra);
        }
        return result;
    }

    public final void handleEvent(String eventName, JSONObject event, JSONObject meta) {
        JsonUtils.mergeJsonObjectsSimple(event, meta);
        sendResult(eventName, event);
    }

    public final void sendResult(String name, JSONObject result) {
        try {
            result.put("name", name);
        } catch (JSONException ignored) {
        }
        synchronized (queue) {
            queue.add(result);
        }
    }
}
