package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's session with its server: it keeps the last reply and the server's clock skew, and its
 * ResponseCallback starts it again after the retry or error delay while the handler is set. The
 * server's address and request are hidden, so startSession sends nothing: it sets the handler.
 */
public final class SessionBridge {
    public static final String RESPONSE_TIME = "RESPONSE_TIME";

    public final EventReporter eventReporter;
    public Handler handler;
    public long serverTime;
    public JSONObject lastResponse;
    public boolean running;

    public SessionBridge(EventReporter eventReporter) {
        this.eventReporter = eventReporter;
    }

    public static void putTimestamp(JSONObject json, long timestamp) throws JSONException {
        json.put(RESPONSE_TIME, timestamp);
    }

    public final void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public final synchronized void saveResponse(JSONObject response) {
        lastResponse = response;
    }

    public final synchronized void finish() {
        running = false;
    }

    public final int getRetryDelay() {
        return Settings2.getInstance().getRetryDelay();
    }

    public final int getErrorDelay() {
        return Settings2.getInstance().getRetryDelay();
    }

    public final synchronized void startSession(Context context, AdSessionState sessionState, boolean first) {
        handler = Scheduler.getWorkerHandler();
        running = true;
    }
}
