/*
 * Maps the int at a JSONArray index to an ISAdQualityAdType via fromInt; optInt yields 0 for
 * missing items.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

public final class EnumParser implements JsonUtils.ArrayItemExtractor {
    @Override
    public final Object getItem(JSONArray arr, int idx) {
        return ISAdQualityAdType.fromInt(arr.optInt(idx));
    }
}
