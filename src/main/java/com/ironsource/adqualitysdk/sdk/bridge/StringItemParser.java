/*
 * Reads the array element at an index as a string, passed through StringInterner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

public final class StringItemParser implements JsonUtils.ArrayItemExtractor
{
    @Override
    public final Object getItem(JSONArray jsonArray, int index)
    {
        return (StringInterner.intern(jsonArray.optString(index)));
    }
}
