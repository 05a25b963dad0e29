/*
 * Keeps the first instance seen of each distinct string in a static HashMap and returns it for
 * every later equal string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

public final class StringInterner {
    public static HashMap cache = new HashMap();

    /**
     * null is accepted because HashMap allows a null key; the first call stores it and every call
     * returns null.
     */
    public static String intern(String str) {
        String cached = (String) cache.get(str);
        if ((cached == null ? 20 : 'C') != 20) {
            return cached;
        }
        cache.put(str, str);
        return str;
    }
}
