/*
 * Lets Glide read a ByteBuffer again by setting its position to zero each time it is handed out;
 * the factory wraps a given ByteBuffer in a rewinder, and cleanup has nothing to release.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A DataRewinder that rewinds a ByteBuffer to its start before handing it out.
 */
public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
    }

    @NonNull
    @Override
    public Object rewindAndGet() throws IOException {
        ((Buffer) buffer).position(0);
        // Only the position is reset; limit and contents stay as they are, so reads run from zero
        // up to the current limit.
        return buffer;
    }

    /** Factory for creating {@link ByteBufferRewinder}s from {@link ByteBuffer}s. */
    public static final class ByteBufferRewinderFactory implements DataRewinder.Factory {
        @NonNull
        @Override
        public DataRewinder build(Object data) {
            // Data that is not a ByteBuffer fails with ClassCastException here.
            ByteBuffer buffer = (ByteBuffer) data;
            return new ByteBufferRewinder(buffer);
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
