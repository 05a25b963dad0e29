/*
 * Reads a nine-patch chunk byte array, in the device's native byte order, into arrays of x
 * dividers, y dividers and colors plus a padding rectangle.
 */
package app.skin;

import android.graphics.Rect;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class NinePatchChunk {
    public int[] xDivs;
    public int[] yDivs;
    public int[] colors;
    public final Rect padding = new Rect();

    public static void checkDivisor(int x) {
        // Divider counts must be non-zero and even: 4 passes, while 0 or 3 throws.
        if (x == 0 || (x & 1) != 0) {
            throw new RuntimeException("invalid nine-patch: " + x);
        }
    }

    public static NinePatchChunk fromBytes(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        // A leading zero byte yields null instead of a chunk.
        if (buffer.get() == 0) {
            return null;
        }
        NinePatchChunk patch = new NinePatchChunk();
        patch.xDivs = new int[buffer.get()];
        patch.yDivs = new int[buffer.get()];
        patch.colors = new int[buffer.get()];
        checkDivisor(patch.xDivs.length);
        checkDivisor(patch.yDivs.length);
        // A ByteBuffer reads sequentially, so the order here must match the byte layout exactly:
        // two ints are skipped before the four padding values and one after them.
        buffer.getInt();
        buffer.getInt();
        patch.padding.left = buffer.getInt();
        patch.padding.right = buffer.getInt();
        patch.padding.top = buffer.getInt();
        patch.padding.bottom = buffer.getInt();
        buffer.getInt();
        readInts(patch.xDivs, buffer);
        readInts(patch.yDivs, buffer);
        readInts(patch.colors, buffer);
        return patch;
    }

    /**
     * Fills target in order from the buffer's current position. A buffer that runs short throws
     * BufferUnderflowException.
     */
    public static void readInts(int[] target, ByteBuffer buffer) {
        for (int i = 0, n = target.length; i < n; i++) {
            target[i] = buffer.getInt();
        }
    }
}
