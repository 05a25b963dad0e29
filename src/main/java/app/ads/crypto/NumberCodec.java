/*
 * Maps a long to a string by passing it, with a shared one-entry static table, to
 * StringDecoder.decodeString.
 */
package app.ads.crypto;

import app.core2.StringDecoder;

public final class NumberCodec {

    public static final String[] fallbackTable;
    static {
        fallbackTable = new String[1];
        fallbackTable[0] = "";
    }

    public static String encode(long value) {
        return StringDecoder.decodeString(value, fallbackTable);
    }
}
