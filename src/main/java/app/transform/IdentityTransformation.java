package app.transform;

import app.core.ResourceTransformation;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A Transformation that does nothing.
 *
 * @param <T> the object type the transformation applies to (eg Bitmap)
 */
public final class IdentityTransformation<T> implements ResourceTransformation<T> {

    /**
     * One shared instance serves every type T, since it never touches the resource.
     */
    public static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

    @NonNull
    @Override
    public Resource<T> transform(
            @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Adds nothing to the digest, so applying it leaves cache keys unchanged.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
