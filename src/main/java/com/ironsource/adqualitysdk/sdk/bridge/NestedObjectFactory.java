/*
 * Wraps the JSONObject under a key in a new AdInfo2; optJSONObject yields null if it is absent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class NestedObjectFactory implements JsonUtils.MapValueExtractor {
    @Override
    public final Object extractValue(JSONObject json, String key) {
        return new AdInfo2(json.optJSONObject(key));
    }
}
