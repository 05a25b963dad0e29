/*
 * Wraps a bitmap resource in a drawable resource, and builds no drawable at this point. Creating
 * the drawable is left to the lazy wrapper returned by the Glide helper.
 */
package resource.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns a bitmap resource into a BitmapDrawable resource through LazyBitmapDrawableResource,
 * using the Resources given at construction.
 */
public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    /**
     * These resources are handed to each drawable the wrapper creates, so a BitmapDrawable can
     * take its density from the display.
     */
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Override
    @Nullable
    public final Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        // Each call returns a new wrapper around the same bitmap resource, and the bitmap stays
        // owned by that resource.
        return LazyBitmapDrawableResource.obtain(this.resources, toTranscode);
    }
}
