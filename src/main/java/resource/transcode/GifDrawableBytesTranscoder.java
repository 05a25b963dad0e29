/*
 * Turns the buffer behind a GIF drawable into a byte array resource. If the buffer is writable and
 * array-backed, and its backing array spans exactly from offset zero to the buffer limit, that
 * array is returned without copying. Otherwise the bytes from position zero up to the limit are
 * copied out through a read-only view.
 */
package resource.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import app.ui.ByteArrayResource;

import app.callbacks.ByteBufferUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link ResourceTranscoder} that converts {@link GifDrawable}s into byte[].
 */
public final class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override
    @Nullable
    public final Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
        ByteBuffer buffer = toTranscode.get().getBuffer();
        AtomicReference cache = ByteBufferUtils.cache;
        ByteBufferUtils.ArraySlice slice;
        // Read-only and direct buffers expose no accessible array, so they keep a null slice and
        // take the copying path below.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            slice = new ByteBufferUtils.ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            slice = null;
        }
        byte[] array;
        // The backing array can be used directly only if it covers exactly the buffer's data.
        if (slice != null && slice.offset == 0 && slice.limit == slice.array.length) {
            array = buffer.array();
        } else {
            // A read-only view is used so that moving its position leaves the original buffer's
            // position alone. For example, a buffer with limit 100 gives a new 100-byte array.
            ByteBuffer dupe = buffer.asReadOnlyBuffer();
            array = new byte[dupe.limit()];
            ((Buffer) dupe).position(0);
            dupe.get(array);
        }
        return new ByteArrayResource(array);
    }
}
