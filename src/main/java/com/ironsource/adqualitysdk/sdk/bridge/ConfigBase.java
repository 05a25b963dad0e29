package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** A configuration built from a source: it holds the source's parameters, which its getters read. */
public abstract class ConfigBase {
    private JSONObject config = new JSONObject();

    public final void applyParams(ConfigSource source) {
        config = source.getParams();
    }

    public final JSONObject getConfig() {
        return config;
    }
}
