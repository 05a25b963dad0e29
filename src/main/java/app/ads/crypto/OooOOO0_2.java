package app.ads.crypto;

/**
 * Hidden strings: a key gives the key itself as text, never the string it stands for.
 */
public final class OooOOO0_2 {
    public static String OooO00o(long key) {
        return String.valueOf(key);
    }
}
