/*
 * Groups Entry records, each pairing a data class, a resource class and a ResourceDecoder, into
 * buckets named by string keys. getBucket creates buckets on demand and records their keys in
 * first-use order. getResourceClasses walks the buckets in that order to collect matching resource
 * classes. Both methods lock on the registry instance.
 */
package app.registry;

import app.core.ResourceDecoder;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ModelLoaderRegistry {

    public final ArrayList keys = new ArrayList<>();
    public final HashMap entriesByKey = new HashMap<>();

    public static final class Entry<T, R> {
        @NonNull
        public final Class<T> dataClass;
        @NonNull
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> factory;

        public Entry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass, ResourceDecoder<T, R> factory) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.factory = factory;
        }
    }

    @NonNull
    public final synchronized List<Entry<?, ?>> getBucket(@NonNull String key) {
        // The contains check keeps each key once, so a repeated name reuses its place in the
        // order. The stored list itself is returned, so callers add entries to it directly.
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<Entry<?, ?>> bucket = (List<Entry<?, ?>>) entriesByKey.get(key);
        if (bucket == null) {
            bucket = new ArrayList<>();
            entriesByKey.put(key, bucket);
        }
        return bucket;
    }

    @NonNull
    public final synchronized <T, R> List<Class<R>> getResourceClasses(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String key : (ArrayList<String>) keys) {
            List<Entry<?, ?>> bucket = (List<Entry<?, ?>>) entriesByKey.get(key);
            if (bucket == null) {
                continue;
            }
            for (Entry<?, ?> entry : bucket) {
                // An entry matches when it accepts the given data class or a supertype of it, and
                // yields the requested resource class or a subtype of it. With data String and
                // resource Object, an entry for CharSequence to Bitmap contributes Bitmap.
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {
                    // Repeats are skipped, so each class appears once, in first-seen order across
                    // buckets.
                    if (!result.contains(entry.resourceClass)) {
                        result.add((Class<R>) entry.resourceClass);
                    }
                }
            }
        }
        return result;
    }
}
