package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Told of each JSON event the SDK receives. */
public interface JsonEventListener {
    void onEventReceived(JSONObject event);
}
