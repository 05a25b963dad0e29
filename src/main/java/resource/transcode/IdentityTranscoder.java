/*
 * Returns the input resource unchanged, for transcoders whose source and target types are the
 * same.
 */
package resource.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * One stateless instance serves every type.
     */
    public static final IdentityTranscoder<?> IDENTITY = new IdentityTranscoder();

    @Override
    @Nullable
    public final Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        return toTranscode;
    }
}
