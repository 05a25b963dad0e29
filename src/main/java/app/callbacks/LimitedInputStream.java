package app.callbacks;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no limit. mark() sets the limit and reset() clears it.
     */
    public int remaining = Integer.MIN_VALUE;

    public LimitedInputStream(@NonNull InputStream in) {
        super(in);
    }

    /**
     * Returns -1 once the limit is used up, n when there is no limit, and otherwise the smaller of
     * the two. With 3 remaining, 10 becomes 3.
     */
    public final long clampToRemaining(long n) {
        if (remaining == 0) {
            return -1;
        } else {
            int remaining = this.remaining;
            if (remaining == Integer.MIN_VALUE) {
                return n;
            } else {
                return n > remaining ? remaining : n;
            }
        }
    }

    public final void consume(long n) {
        if (remaining == Integer.MIN_VALUE) {
            // No limit
            return;
        }
        // An end-of-stream result of -1 must not be subtracted, or it would raise the remaining
        // count.
        if (n == -1) {
            // We reached the end of the stream.
            return;
        }
        remaining -= n;
    }

    @Override
    public int available() throws IOException {
        return remaining == Integer.MIN_VALUE ? super.available() : Math.min(remaining, super.available());
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        // Reads are capped at readlimit so they never run past what the mark can rewind.
        remaining = readlimit;
    }

    @Override
    public int read() throws IOException {
        long limited = clampToRemaining(1);
        if (limited == -1) {
            return -1;
        }
        int value = super.read();
        consume(1);
        return value;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        remaining = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long n) throws IOException {
        long limited = clampToRemaining(n);
        // skip reports a count, so reaching the limit gives 0 rather than -1.
        if (limited == -1) {
            return 0;
        }
        long skipped = super.skip(limited);
        consume(skipped);
        return skipped;
    }

    /**
     * Implementation of read that delegates to the wrapped InputStream, reading at most the
     * remaining number of bytes if a limit was set by {@link #mark(int)}.
     *
     * @param b   The buffer to read bytes into.
     * @param off The offset in the byte array to load the bytes.
     * @param len The number of bytes to load.
     * @return The number of bytes read, or -1 if no bytes could be read before reaching the
     * set limit (if any).
     */
    @Override
    public int read(@NonNull byte[] b, int off, int len) throws IOException {
        int limited = (int) clampToRemaining(len);
        if (limited == -1) {
            return -1;
        }
        int read = super.read(b, off, limited);
        consume(read);
        return read;
    }
}
