/*
 * Builds one AdUnitConfig per JSON key from the held ConfigHolder's owner, the key, and that key's
 * nested object. optJSONObject gives null for that object when it is missing or not an object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonObjectFieldMapper implements JsonUtils.MapValueExtractor {
    public ConfigHolder value;

    public JsonObjectFieldMapper(ConfigHolder value) {
        this.value = value;
    }

    @Override
    public final Object extractValue(JSONObject obj, String key) {
        return new AdUnitConfig(ConfigHolder.getOwner(value), key, obj.optJSONObject(key));
    }
}
