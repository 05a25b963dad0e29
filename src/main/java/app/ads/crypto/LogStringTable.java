package app.ads.crypto;

/**
 * Hidden log and ad strings. Every entry point gives the key itself as text, never the string it
 * stands for.
 */
public final class LogStringTable {
    public static String decode(long key) {
        return String.valueOf(key);
    }

    public static String get(long key) {
        return decode(key);
    }

    public static String lookup(long key) {
        return decode(key);
    }

    public static String getString(long key) {
        return decode(key);
    }

    public static String decrypt(long key) {
        return decode(key);
    }
}
