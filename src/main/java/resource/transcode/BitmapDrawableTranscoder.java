package resource.transcode;

import app.core.EncodeOptions;

import app.ads.Resource;

import app.resource.ApiObservable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns a bitmap resource into a BitmapDrawable resource through ApiObservable.wrap, using the
 * Resources given at construction.
 */
public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Override
    @Nullable
    public final Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull EncodeOptions options) {
        return ApiObservable.wrap(this.resources, toTranscode);
    }
}
