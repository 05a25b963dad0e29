package util;

import androidx.annotation.Nullable;

import json.JsonArrayValue;
import json.JsonObjectValue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Equality and unwrapping for the values held in the json wrappers.
 */
public final class ObjectUtil {

    // Null-safe equality: two nulls are equal, a null and a non-null are not.
    public static boolean isEqual(@Nullable Object a, @Nullable Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * org.json containers come back in their wrappers, so that they compare by content; any
     * other value is returned as it is.
     */
    public static Object unwrap(Object obj) {
        if (obj instanceof JSONObject) {
            return new JsonObjectValue((JSONObject) obj);
        }
        if (obj instanceof JSONArray) {
            return new JsonArrayValue((JSONArray) obj);
        }
        return obj;
    }
}
