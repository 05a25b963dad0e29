package app.core2;

public final class StringDecoder {
    /**
     * A key that its table does not hold gives the key itself as text, the same kind of token the
     * other string tables give.
     */
    public static String decodeString(final long key, final String[] array) {
        try {
            return decodeFromTable(key, array);
        } catch (IndexOutOfBoundsException e) {
            return String.valueOf(key);
        }
    }

    // Decodes the string whose position and length are encoded in the key.
    public static String decodeFromTable(final long key, final String[] array) {
        final long low = key & 0xFFFFFFFFL;
        final long spread = (low ^ low >>> 33) * 7109453100751455733L;
        final long seed = LongMixer.mix((spread ^ spread >>> 28) * -3808689974395783757L >>> 32);
        final long next = LongMixer.mix(seed);
        // Offset points at a header character that yields the length. The string's characters
        // follow from offset + 1.
        final int offset = (int)(key >>> 32 ^ (seed >>> 32 & 0xFFFFL) ^ (next >>> 16 & 0xFFFFFFFFFFFF0000L));
        // Position p is read as entry p / 8191, character p % 8191. For example, 8200 is entry 1,
        // character 9.
        long state = LongMixer.mix(next) ^ (long)array[offset / 8191].charAt(offset % 8191) << 32;
        final int length = (int)(state >>> 32 & 0xFFFFL);
        final char[] value = new char[length];
        for (int i = 0; i < length; ++i) {
            final int index = offset + i + 1;
            state = LongMixer.mix(state) ^ (long)array[index / 8191].charAt(index % 8191) << 32;
            value[i] = (char)(state >>> 32 & 0xFFFFL);
        }
        return new String(value);
    }
}
