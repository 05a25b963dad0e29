package app.ads.crypto;

/**
 * Hidden strings: a key gives the key itself as text, never the string it stands for.
 */
public final class StringCipher {
    public static String decode(long key) {
        return String.valueOf(key);
    }
}
