package app.core;

import app.ads.Resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
    /**
     * The strategy returned may depend on the options given for this encode.
     */
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull EncodeOptions options);
}
