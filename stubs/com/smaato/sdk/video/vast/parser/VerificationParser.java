// Stand-in for the Smaato SDK: the VAST verification parser.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class VerificationParser {
    /** Internal callback of the parser; with nothing parsed there is nothing to collect. */
    public static void OooO00o(List results, List errors, ParseResult parseResult) {
    }

    /** Adds the exception to the list as a parse error. */
    public static void collectException(List errors, Exception exception) {
        errors.add(new ParseError(exception));
    }
}
