/*
 * Bounds the model key cache and returns each key it evicts to the shared pool that
 * ModelCache.ModelKey.obtain draws from.
 */
package app.media;

import app.callbacks.SizedLruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.Objects;

public final class KeyPool extends SizedLruCache {

    public KeyPool() {
        // Maximum size handed to SizedLruCache.
        super(500L);
    }

    /**
     * Returns an evicted key to the shared key pool for reuse.
     */
    @Override
    public final void onItemEvicted(@NonNull Object key, @Nullable Object value) {
        ModelCache.ModelKey modelKey = (ModelCache.ModelKey) key;
        Objects.requireNonNull(modelKey);
        ArrayDeque pool = ModelCache.ModelKey.pool;
        // The same deque lock guards obtain's poll, because the pool is static and shared.
        synchronized (pool) {
            pool.offer(modelKey);
        }
    }
}
