/*
 * Serves positional media reads from one ByteBuffer whose limit marks the end of the data; every
 * read moves the buffer's position, so that position is state shared by all calls.
 */
package app.resource;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Implementation of a {@link MediaDataSource} that reads its data from a byte buffer. */
public final class ByteBufferMediaSource extends MediaDataSource {

    public final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (position >= this.buffer.limit()) return -1; // EOS
        ((Buffer) this.buffer).position((int) position);
        // Reads are clipped at the limit: with limit 100, position 90 and size 32, 10 bytes are
        // copied and returned.
        int length = Math.min(size, this.buffer.remaining());
        this.buffer.get(buffer, offset, length);
        return length;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
