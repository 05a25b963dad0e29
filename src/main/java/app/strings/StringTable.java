package app.strings;

/**
 * Hidden strings: a key gives the key itself as text, never the string it stands for.
 */
public final class StringTable {
    public static String get(long key) {
        return String.valueOf(key);
    }

    public static String decode(long key) {
        return get(key);
    }
}
