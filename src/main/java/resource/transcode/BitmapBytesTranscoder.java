/*
 * Encodes a decoded bitmap into a byte array by compressing it as JPEG at full quality into an
 * in-memory stream, then wraps the bytes as a new resource.
 */
package resource.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import app.ui.ByteArrayResource;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    @Nullable
    public final Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Compression has to finish before the next line recycles the source resource, because the
        // bitmap should not be read once its resource is released.
        toTranscode.get().compress(this.compressFormat, this.quality, outputStream);
        toTranscode.recycle();
        return new ByteArrayResource(outputStream.toByteArray());
    }
}
