/*
 * Wraps each map entry's object as a BridgeHandler tagged with the network name given at
 * construction and with the entry's own key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class SettingsMapParser implements JsonUtils.MapValueExtractor
{
    public String networkName;

    public SettingsMapParser(String networkName)
    {
        this.networkName = networkName;
    }
    
    @Override
    public final Object extractValue(JSONObject jsonObject, String keyKey)
    {
        return (new BridgeHandler(this.networkName, keyKey, jsonObject.optJSONObject(keyKey)));
    }
}
