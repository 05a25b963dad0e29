package app.media;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayDeque;

/**
 * Holds a size-limited cache of model keys.
 */
public final class ModelCache<A, B> {
    public final KeyPool cache = new KeyPool();

    /**
     * A pooled key for a specific model, width, and height. The pool is shared across threads, so
     * it is only accessed while synchronized on it.
     */
    @VisibleForTesting
    public static final class ModelKey<A> {
        @SuppressWarnings("rawtypes")
        public static final ArrayDeque pool;

        public int width;
        public int height;
        public A model;

        static {
            // Initial capacity is zero. The deque grows as evicted keys are offered back.
            pool = new ArrayDeque<>(0);
        }

        /**
         * Reuses a pooled key when there is one and otherwise allocates. Width and height are
         * always reset to 0, so a reused key keeps nothing from its earlier use.
         */
        @SuppressWarnings("unchecked")
        public static <A> ModelKey obtain(A model) {
            ModelKey result;
            synchronized (pool) {
                result = (ModelKey) pool.poll();
            }
            if (result == null) {
                result = new ModelKey<A>();
            }
            result.width = 0;
            result.height = 0;
            result.model = model;
            return result;
        }

        /**
         * model must be non-null here and in hashCode, since both call methods on it.
         */
        @Override
        public final boolean equals(Object o) {
            if (o instanceof ModelKey) {
                ModelKey other = (ModelKey) o;
                return height == other.height && width == other.width && model.equals(other.model);
            }

            return false;
        }

        @Override
        public final int hashCode() {
            int result = width;
            result = 31 * result + height;
            result = 31 * result + model.hashCode();
            return result;
        }
    }
}
