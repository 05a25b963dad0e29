package app.callbacks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Size-bounded LRU cache. The size of each entry comes from getSize and is summed in size. All
 * public mutators are synchronized on the instance.
 */
public class SizedLruCache<T, Y> {

    /**
     * The access-order flag makes get() move an entry to the end, so iteration starts at the least
     * recently used entry.
     */
    public final LinkedHashMap<T, Y> map = new LinkedHashMap<>(100, 0.75f, true);
    public long size;
    public long maxSize;

    /**
     * Constructor for LruCache.
     *
     * @param size The maximum size of the cache, the units must match the units used in {@link
     *             #getSize(Object)}
     */
    public SizedLruCache(long size) {
        this.maxSize = size;
    }

    /**
     * Returns the size of the given value.
     *
     * <p>The default implementation returns 1, so the size is the number of entries and max size is
     * the maximum number of entries.
     *
     * @param value The value.
     */
    public int getSize(@Nullable Y value) {
        return 1;
    }

    /**
     * A callback called whenever an item is evicted from the cache. Subclasses can override.
     *
     * @param key   The key of the evicted item.
     * @param value The evicted item.
     */
    public void onItemEvicted(@NonNull T key, @Nullable Y value) {
        // optional override
    }

    /**
     * Returns the entry stored in the cache for the given key, or null if no entry is present.
     *
     * @param key The key to look for.
     */
    @Nullable
    public final synchronized Y get(@NonNull T key) {
        return map.get(key);
    }

    /**
     * Adds the given key,value pair to the cache and returns its previous value if any.
     *
     * @param key   The key to add.
     * @param value The value to add.
     */
    @Nullable
    public final synchronized Y put(@NonNull T key, @Nullable Y value) {
        final long itemSize = getSize(value);
        // A value as large as maxSize or larger is never stored. It is reported as evicted at
        // once, and any earlier value for the key stays. With the default size of 1 and a maxSize
        // of 1, every put is rejected.
        if (itemSize >= maxSize) {
            onItemEvicted(key, value);
            return null;
        }

        if (value != null) {
            size += itemSize;
        }

        @Nullable final Y old = map.put(key, value);
        if (old != null) {
            size -= getSize(old);
            // Putting a value equal to the old one replaces it without firing an eviction.
            if (!old.equals(value)) {
                onItemEvicted(key, old);
            }
        }

        trimToSize(maxSize);
        return old;
    }

    /**
     * Removes the least recently used entries until the size of the cache is at most the given size.
     *
     * @param size The size the cache should not exceed.
     */
    public final synchronized void trimToSize(long size) {
        while (this.size > size) {
            Iterator<Map.Entry<T, Y>> iterator = map.entrySet().iterator();
            // The first entry in access order is the least recently used one. trimToSize(0)
            // empties the cache.
            Map.Entry<T, Y> last = iterator.next();
            Y toRemove = last.getValue();
            this.size -= getSize(toRemove);
            T key = last.getKey();
            iterator.remove();
            onItemEvicted(key, toRemove);
        }
    }

}
