// Stand-in for Google Tag Manager's DataLayer (play-services-tagmanager; not served): a local map of
// pushed values, nothing is sent anywhere.
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class DataLayer {
    /** One stored entry: a key and its value. */
    public static final class OooO00o_2 {
        public final String OooO00o;
        public final Object OooO0O0;

        public OooO00o_2(String key, Object value) {
            this.OooO00o = key;
            this.OooO0O0 = value;
        }
    }

    /** The store behind the data layer. */
    public interface OooO0OO {
        void OooO00o(List<OooO00o_2> entries, long expirationTime);

        void OooO0O0(zzaq callback);

        void OooO0OO(String key);
    }

    private final Map<String, Object> model = new HashMap<>();
    private final CountDownLatch loaded = new CountDownLatch(1);

    /** The latch released once stored entries are loaded. */
    public static CountDownLatch zza(DataLayer dataLayer) {
        return dataLayer.loaded;
    }

    /** Merges the map into the data layer's model. */
    public static void zza(DataLayer dataLayer, Map<String, Object> map) {
        synchronized (dataLayer.model) {
            merge(map, dataLayer.model);
        }
    }

    /** The map for a dotted key ("a.b" becomes {a: {b: value}}). */
    public static Map<String, Object> zzg(String key, Object value) {
        Map<String, Object> root = new HashMap<>();
        Map<String, Object> map = root;
        String[] parts = key.split("\\.");
        for (int i = 0; i < parts.length - 1; i++) {
            Map<String, Object> child = new HashMap<>();
            map.put(parts[i], child);
            map = child;
        }
        map.put(parts[parts.length - 1], value);
        return root;
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> from, Map<String, Object> to) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            Object old = to.get(e.getKey());
            if (e.getValue() instanceof Map && old instanceof Map) {
                merge((Map<String, Object>) e.getValue(), (Map<String, Object>) old);
            } else {
                to.put(e.getKey(), e.getValue());
            }
        }
    }
}
