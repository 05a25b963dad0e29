/*
 * Holds a zero constant; loading the class also runs one formatSize call whose result is
 * discarded.
 */
package app.telemetry;

import app.ads.crypto.SizeFormatter;

public final class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        SizeFormatter.formatSize(1390901379170006970L);
    }
}
