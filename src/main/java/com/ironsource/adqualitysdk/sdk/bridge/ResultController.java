/*
 * Collects events into an in-memory queue of JSON objects. sendResult adds a "name" field to each
 * object and appends it while holding the queue's lock. One handleEvent overload merges metadata
 * in first, and the other posts a follow-up task to the worker handler. buildResult assembles an
 * object with category, label, source and details fields. flush and retry leave the queue as it
 * is, so entries stay until resetState clears it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the SDK's events and results. The ad-quality server is not rebuilt: nothing is sent,
 * the results wait in the queue until a reset.
 */
public final class ResultController {
    public static int sequenceA;
    public static int sequenceB;
    public static int stateCounter;
    public static int iterationCounter;
    /**
     * Guarded by its own monitor in sendResult and resetState, so any other code that reads it
     * must synchronize on it too.
     */
    public final List<JSONObject> queue = new ArrayList<>();
    public final EventDispatcher eventDispatcher;
    public final Dispatcher dispatcher;
    public final EventStore eventStore;

    public ResultController(EventDispatcher eventDispatcher, Dispatcher dispatcher, EventStore eventStore) {
        this.eventDispatcher = eventDispatcher;
        this.dispatcher = dispatcher;
        this.eventStore = eventStore;
    }

    public static EventDispatcher getEventDispatcher(ResultController controller) {
        return controller.eventDispatcher;
    }

    public static Handler getHandler(ResultController controller) {
        return Scheduler.getWorkerHandler();
    }

    public final Settings2 getSettings() {
        return Settings2.getInstance();
    }

    /** A server fault is tried again at once; other failures wait for the retry delay. */
    public final boolean shouldRetry(int code) {
        // For example, 503 gives true, while 404 and 200 give false.
        return code >= 500;
    }

    public static void flush(ResultController controller) {
        // No server takes the queue: it stays as it is.
    }

    public static void retry(ResultController controller) {
        flush(controller);
    }

    public static void resetState(ResultController controller) {
        synchronized (controller.queue) {
            controller.queue.clear();
        }
    }

    public final void handleEvent(JSONObject event, BaseTask onQueued) {
        sendResult("event", event);
        // The task is posted only after sendResult returns, so it runs on the worker thread once
        // the event is already in the queue.
        getHandler(this).post(onQueued);
    }

    public static JSONObject buildResult(String category, String label, String source, String details, JSONObject extra) {
        JSONObject result = new JSONObject();
        try {
            result.put("category", category).put("label", label).put("source", source).put("details", details);
        } catch (JSONException ignored) {
        }
        if (extra != null) {
            // extra is merged in after the four base fields are set; a null extra leaves the
            // result with just those four fields.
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
            // The name is written into the caller's own object, and that same object is queued, so
            // later changes the caller makes show up in the queue.
            result.put("name", name);
        } catch (JSONException ignored) {
        }
        synchronized (queue) {
            queue.add(result);
        }
    }
}
