/*
 * Sends a drawable resource to one of two byte transcoders, picked by its runtime type. A bitmap
 * drawable is first rewrapped as a pooled bitmap resource, because the bitmap delegate accepts
 * only bitmap resources. A GIF drawable is passed through as it is, and any other drawable gives
 * null. The pool and both delegates are set once in the constructor.
 */
package resource.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Transcodes a drawable into bytes by delegating to the bitmap or GIF transcoder, depending on the drawable type.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * This pool is given to the bitmap resource built for bitmap drawables, so recycling that
     * resource hands the bitmap back to it.
     */
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool, @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder, @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    @Nullable
    public final Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is taken out of the drawable and wrapped anew, since the bitmap
            // transcoder expects a bitmap resource rather than the drawable resource.
            return this.bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), options);
        }
        if (drawable instanceof GifDrawable) {
            // The double cast is unchecked, but it holds because the instanceof test above has
            // confirmed that the drawable is a GifDrawable.
            return this.gifTranscoder.transcode((Resource<GifDrawable>) (Resource) toTranscode, options);
        }
        // Other drawable kinds, such as a color drawable, produce no bytes, and callers must
        // handle the null.
        return null;
    }
}
