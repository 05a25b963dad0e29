/*
 * Reads a JSON field with optString, which gives an empty string when the field is absent, and
 * returns it interned through StringInterner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonFieldParser implements JsonUtils.MapValueExtractor {
    @Override
    public final Object extractValue(JSONObject json, String fieldName) {
        return StringInterner.intern(json.optString(fieldName));
    }
}
