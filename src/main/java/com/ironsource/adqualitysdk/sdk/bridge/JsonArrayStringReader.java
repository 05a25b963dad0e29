/*
 * Returns the string at an index of a JSON array, interned through StringInterner; optString
 * yields an empty string for an absent slot.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

public final class JsonArrayStringReader implements JsonUtils.ArrayItemExtractor {
    @Override
    public final Object getItem(JSONArray array, int index) {
        return StringInterner.intern(array.optString(index));
    }
}
