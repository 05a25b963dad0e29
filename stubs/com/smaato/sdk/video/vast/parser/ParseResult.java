// Stand-in for the Smaato SDK: a parse result.
package com.smaato.sdk.video.vast.parser;

public class ParseResult {
}
