// Stand-in for the Smaato SDK: an error met while parsing VAST.
package com.smaato.sdk.video.vast.parser;

public class ParseError {
    private final Exception exception;

    public ParseError(Exception exception) {
        this.exception = exception;
    }
}
