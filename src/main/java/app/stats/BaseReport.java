/*
 * Base for report payloads: supplies a shared timestamp helper and a payload method that
 * subclasses override.
 */
package app.stats;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.ads.crypto.SizeFormatter;

public class BaseReport {
    public static String getTimestamp() {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // English locale and the fixed time zone keep the output independent of device settings.
        SimpleDateFormat sdf = new SimpleDateFormat(SizeFormatter.formatSize(1390774046274582458L), Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone(SizeFormatter.formatSize(1390773951785301946L)));
        Date d = new Date();
        return sdf.format(d);
    }

    // Overridden by subclasses.
    public String buildPayload() {
        // `throw null` raises a NullPointerException, so calling this without an override fails.
        throw null;
    }
}
