package OooO0oo.OooO00o.OooO00o;

/**
 * Hidden statistics strings: a key gives the key itself as text, never the string it stands for.
 */
public final class OooO_2 {
    public static String OooO00o(long key) {
        return String.valueOf(key);
    }
}
