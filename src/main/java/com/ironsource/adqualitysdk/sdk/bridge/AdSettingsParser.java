/*
 * Turns the object under each map key into an AdSettings, as JsonUtils map conversion requests.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class AdSettingsParser implements JsonUtils.MapValueExtractor
{
    @Override
    public final Object extractValue(JSONObject jsonObject, String keyName)
    {
        return (new AdSettings(jsonObject.optJSONObject(keyName)));
    }
}
