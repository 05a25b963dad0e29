package strings;

/**
 * Hidden strings: a key gives the key itself as text, never the string it stands for.
 */
public final class TextDecoder {
    public static String resolve(long key) {
        return String.valueOf(key);
    }
}
