package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.List;

import org.json.JSONObject;

/** Hands the reports of RevenueReporter and ReportTask on to the event queue, and keeps the init listener they answer. */
public final class ReportStorage {
    private final ResultController sender;
    private final ISAdQualityInitListener listener;

    public ReportStorage(ResultController sender, ISAdQualityInitListener listener) {
        this.sender = sender;
        this.listener = listener;
    }

    public final ISAdQualityInitListener getListener() {
        return listener;
    }

    public final void sendEvent(String name) {
        sender.sendResult(name, new JSONObject());
    }

    public final void sendEvents(String name, List<JSONObject> events) {
        for (JSONObject event : events) {
            sender.sendResult(name, event);
        }
    }
}
