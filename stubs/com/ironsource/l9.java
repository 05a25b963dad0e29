// Stand-in for the ironSource mediation SDK (internal, obfuscated names): turns key/value pairs into a map.
package com.ironsource;

import java.util.HashMap;
import java.util.Map;

public class l9 {
    public static Map<String, Object> a(Object[][] pairs) {
        Map<String, Object> map = new HashMap<>();
        if (pairs != null) {
            for (Object[] pair : pairs) {
                map.put(String.valueOf(pair[0]), pair[1]);
            }
        }
        return map;
    }
}
