package resource.transcode;

import app.core.EncodeOptions;

import app.ads.Resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Converts a resource of type Z into one of type R, or returns null.
 */
public interface ResourceTranscoder<Z, R> {
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> resource, @NonNull EncodeOptions encodeOptions);
}
