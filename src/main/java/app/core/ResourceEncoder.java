package app.core;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
    /**
     * The strategy returned may depend on the options given for this encode.
     */
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
