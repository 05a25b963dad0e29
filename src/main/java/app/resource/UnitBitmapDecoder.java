/*
 * Wraps a Bitmap that is already decoded as a Glide resource without changing it. decode casts the
 * source and wraps it in BitmapResource, ignoring width, height and options. handles accepts every
 * source, so a source that is not a Bitmap fails at the cast in decode.
 */
package app.resource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Options;

import app.core.ResourceDecoder;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * A decoder that wraps a {@link Bitmap} unchanged in a {@link BitmapResource}.
 */
public final class UnitBitmapDecoder implements ResourceDecoder {

    /**
     * An implementation of
     * {@link Resource} backed
     * by a {@link Bitmap}.
     */
    public static final class BitmapResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @NonNull
        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @NonNull
        @Override
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public int getSize() {
            // The size is the bitmap's byte count as computed by Glide's Util.
            return Util.getBitmapByteSize(bitmap);
        }

        /**
         * Recycling is left to whoever owns the bitmap; this wrapper never frees it.
         */
        @Override
        public void recycle() {
            // Do nothing.
        }
    }

    @Override
    public Resource decode(
            @NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        Bitmap bitmap = (Bitmap) source;
        return new BitmapResource(bitmap);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        return true;
    }
}
