package app.ads.crypto;

import app.core2.StringDecoder;

public final class SizeFormatter {
    public static final String[] units = new String[] {"", "",""} ;
    public static String formatSize(long key) {
        return StringDecoder.decodeString(key, units);
    }

    public static String decode(long key) {
        return formatSize(key);
    }

    public static String format(long key) {
        return formatSize(key);
    }
}
