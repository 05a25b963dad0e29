package app.core;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    boolean handles(@NonNull T t, @NonNull Options options) throws IOException;

    /**
     * May return null, so callers must check the result before using it.
     */
    @Nullable
    Resource<Z> decode(@NonNull T t, int width, int height, @NonNull Options options) throws IOException;
}
