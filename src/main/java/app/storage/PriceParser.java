package app.storage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the price written in a festival plan text, so the page can swap it for the store price.
 */
public final class PriceParser {
    public static final Pattern AMOUNT = Pattern.compile("\\d+(?:[.,]\\d+)*");

    /**
     * The first amount in the text, e.g. "9.99" in "Only $9.99 a week"; "" without one.
     */
    public static String extractToken(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = AMOUNT.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }
}
