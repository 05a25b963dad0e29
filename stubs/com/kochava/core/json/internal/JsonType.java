// Stand-in for the Kochava SDK's JsonType (not served): the kind of a value that a JSON document
// can hold.
package com.kochava.core.json.internal;

import org.json.JSONArray;
import org.json.JSONObject;

public enum JsonType {
    Invalid, Null, String, Boolean, Number, JsonObject, JsonArray;

    public static JsonType getType(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return Null;
        }
        if (value instanceof java.lang.String) {
            return String;
        }
        if (value instanceof java.lang.Boolean) {
            return Boolean;
        }
        if (value instanceof java.lang.Number) {
            double d = ((java.lang.Number) value).doubleValue();
            return Double.isNaN(d) || Double.isInfinite(d) ? Invalid : Number;
        }
        if (value instanceof JSONObject) {
            return JsonObject;
        }
        if (value instanceof JSONArray) {
            return JsonArray;
        }
        return Invalid;
    }
}
