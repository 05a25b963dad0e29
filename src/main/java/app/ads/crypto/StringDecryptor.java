package app.ads.crypto;

/**
 * Hidden strings: a key gives the key itself as text, never the string it stands for.
 */
public final class StringDecryptor {
    public static String decrypt(long key) {
        return String.valueOf(key);
    }
}
