// Stand-in for the Smaato SDK: the result of parsing VAST.
package com.smaato.sdk.video.ad;

public class VastParsingResult {
    public com.smaato.sdk.video.vast.model.VastScenario vastScenario;
}
