/*
 * Scrambles the low 32 bits of a long through sums, XORs, shifts and rotations of its two 16-bit
 * halves; higher bits are ignored.
 */
package app.core2;

public final class LongMixer {
    public static long mix(final long value) {
        final short low = (short)(value & 0xFFFFL);
        final short high = (short)((value >>> 16) & 0xFFFFL);
        final short sum = (short)(rotate16((short)(low + high), 9) + low);
        final short xored = (short)(high ^ low);
        final short mixed = (short)((short)(rotate16(low, 13) ^ xored) ^ xored << 5);
        return (rotate16(xored, 10) | (long)sum << 16) << 16 | mixed;
    }

    /**
     * The shifts act on the int-promoted value before the result is cut back to 16 bits.
     */
    public static short rotate16(final short value, final int distance) {
        return (short)(value << distance | value >>> 32 - distance);
    }
}
