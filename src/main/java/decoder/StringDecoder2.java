package decoder;

/**
 * Hidden strings: a key gives the key itself as text, never the string it stands for.
 */
public final class StringDecoder2 {
    public static String decode(long key) {
        return String.valueOf(key);
    }
}
