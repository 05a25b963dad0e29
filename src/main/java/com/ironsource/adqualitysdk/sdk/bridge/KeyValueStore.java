/*
 * Wraps one private SharedPreferences file, opened by name once in the constructor and used by
 * every method.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

/** One named preferences file of the SDK. */
public final class KeyValueStore {
    private final SharedPreferences preferences;

    public KeyValueStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void delete(String key) {
        // apply writes in the background, so the removal is seen at once in memory but may not yet
        // be on disk.
        preferences.edit().remove(key).apply();
    }

    public String readString(String key) {
        return preferences.getString(key, null);
    }

    public int readInt(String key) {
        // A missing key reads as 0, so 0 cannot tell an absent key from a stored zero.
        return preferences.getInt(key, 0);
    }

    public void writeString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The string entries whose keys start with the prefix, at most limit of them (all when limit < 1). */
    public AbstractMap<String, String> readEntries(String prefix, int limit) {
        HashMap<String, String> entries = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // The check runs before each entry, so with limit 2 the loop stops once two entries
            // are kept. getAll gives no set order, so which two are kept can differ between runs.
            if (limit > 0 && entries.size() >= limit) {
                break;
            }
            // Matching keys with non-string values are skipped and do not count toward the limit.
            if (entry.getKey().startsWith(prefix) && entry.getValue() instanceof String) {
                entries.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return entries;
    }
}
