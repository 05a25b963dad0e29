package app.registry;

import app.cache.ClassKey;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyCache {

    public final AtomicReference<ClassKey> key = new AtomicReference<>();
    /**
     * ArrayMap is not synchronized, so concurrent callers must guard it themselves.
     */
    public final ArrayMap<ClassKey, List<Class<?>>> classesByKey = new ArrayMap<>();
}
