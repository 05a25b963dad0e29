package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** An event's data for the device report: two JSON parts, merged into the report in that order. */
public final class EventData {
    public final JSONObject primary;
    public final JSONObject secondary;

    public EventData(JSONObject primary, JSONObject secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public final JSONObject getPrimary() {
        return primary;
    }

    public final JSONObject getSecondary() {
        return secondary;
    }
}
