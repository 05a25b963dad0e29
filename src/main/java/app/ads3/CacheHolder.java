/*
 * Holds one process-wide, raw-typed ConcurrentHashMap that any code can reach statically.
 */
package app.ads3;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
