package app.callbacks;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Byte buffer helpers of the image transcoders: a shared scratch array, and the slice of a
 * buffer's backing array that its data covers.
 */
public final class ByteBufferUtils {
    public static final AtomicReference<byte[]> cache = new AtomicReference<>();

    public static final class ArraySlice {
        public final byte[] array;
        public final int offset;
        public final int limit;

        public ArraySlice(byte[] array, int offset, int limit) {
            this.array = array;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
