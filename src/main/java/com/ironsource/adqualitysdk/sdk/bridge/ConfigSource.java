package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Where a ConfigBase takes its parameters from. */
public interface ConfigSource {
    JSONObject getParams();
}
