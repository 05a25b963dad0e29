package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Reads a static String field of an ad SDK class by name, keeping each field once it was found; null when there is none. */
public final class Cache {
    private final Map<String, Field> fields = new HashMap<>();

    public final synchronized String get(Class type, String name) {
        try {
            String key = type.getName() + '#' + name;
            Field field = fields.get(key);
            if (field == null) {
                field = type.getDeclaredField(name);
                field.setAccessible(true);
                fields.put(key, field);
            }
            return (String) field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    public final String lookup(Class type, String name) {
        return get(type, name);
    }
}
