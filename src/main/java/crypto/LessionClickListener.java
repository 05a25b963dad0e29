package crypto;

/**
 * Despite its name, a table of hidden strings: a key gives the key itself as text, never the
 * string it stands for.
 */
public final class LessionClickListener {
    public static String decode(long key) {
        return String.valueOf(key);
    }
}
