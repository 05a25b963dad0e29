/*
 * Maps each JSONArray element to its optString text and passes it through StringInterner.intern.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

public final class JsonItemMapper implements JsonUtils.ArrayItemExtractor {
    @Override
    public final Object getItem(JSONArray arr, int index) {
        return StringInterner.intern(arr.optString(index));
    }
}
