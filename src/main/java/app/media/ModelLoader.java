package app.media;

import app.core.CacheKey;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.DataFetcher;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Translates a model into a concrete data type that a {@link DataFetcher} can load.
 *
 * @param <Model> The type of model to translate.
 * @param <Data>  The type of data that will be translated from the model.
 */
public interface ModelLoader<Model, Data> {

    /**
     * Holds the {@link CacheKey} of the data, an empty list of alternate keys and the
     * {@link DataFetcher} that fetches the data.
     */
    final class LoadData<Data> {
        public final CacheKey sourceKey;
        public final List<CacheKey> alternateKeys;
        public final DataFetcher<Data> fetcher;

        /**
         * Throws NullPointerException with the given message if sourceKey or fetcher is null.
         */
        public LoadData(
                @NonNull CacheKey sourceKey, @NonNull DataFetcher<Data> fetcher) {
            // Alternate keys are always the shared empty list, so the null check on them never
            // fails.
            List<CacheKey> alternateKeys = Collections.emptyList();
            this.sourceKey = Objects.requireNonNull(sourceKey, "Argument must not be null");
            this.alternateKeys = Objects.requireNonNull(alternateKeys, "Argument must not be null");
            this.fetcher = Objects.requireNonNull(fetcher, "Argument must not be null");
        }
    }

    /**
     * Returns a {@link LoadData} for the given model, or null if none is built.
     *
     * @param model   The model to convert.
     * @param width   The requested width in pixels.
     * @param height  The requested height in pixels.
     * @param options The set of {@link Options} for this load.
     */
    @Nullable
    LoadData<Data> buildLoadData(
            @NonNull Model model, int width, int height, @NonNull Options options);

    /**
     * Returns whether this loader can fetch data for the given model.
     *
     * @param model The model that may or may not be handled.
     */
    boolean handles(@NonNull Model model);
}
