/*
 * Keeps a map from ClassKey to LoadPath and an atomic slot for a pending key. It also builds one
 * shared fallback LoadPath once, when the class is loaded.
 */
package app.registry;

import app.ads.LoadPath;
import app.ads.QueryBuilder;
import app.cache.ClassKey;

import resource.transcode.IdentityTranscoder;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class DefaultFactories {

    public final ArrayMap<ClassKey, LoadPath<?, ?, ?>> factories = new ArrayMap<>();
    public final AtomicReference<ClassKey> pendingKey = new AtomicReference<>();

    static {
        QueryBuilder<?, ?, ?> queryBuilder = new QueryBuilder<>(
                Object.class,
                Object.class,
                Object.class,
                Collections.emptyList(),
                new IdentityTranscoder<>(),
                null
        );

        // The fallback covers Object to Object to Object and has a single QueryBuilder with an
        // empty list and an IdentityTranscoder. Because it is static, every instance shares the
        // same path object.
        defaultFactory = new LoadPath<>(
                Object.class,
                Object.class,
                Object.class,
                Collections.singletonList(queryBuilder),
                null
        );
    }

    public static final LoadPath<?, ?, ?> defaultFactory;
}
