/*
 * Builds an AdItem from the JSON object at the given array index, for JsonUtils list conversion.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

public final class AdItemParser implements JsonUtils.ArrayItemExtractor
{
    @Override
    public final Object getItem(JSONArray jsonArray, int itemKey)
    {
        return (new AdItem(jsonArray.optJSONObject(itemKey)));
    }
}
