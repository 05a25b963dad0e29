package app.ads.crypto;

/**
 * The app keeps these strings hidden. A key gives a stable token, the key itself as text, and
 * never the string it stands for.
 */
public final class StringDecoder {
    public static String decode(long key) {
        return String.valueOf(key);
    }
}
