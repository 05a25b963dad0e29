package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Sees each event before it is sent, and may give extra data to send with it. */
public interface EventProcessor {
    JSONObject process(String event, JSONObject data);
}
