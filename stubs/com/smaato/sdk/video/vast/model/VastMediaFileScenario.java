// Stand-in for the Smaato SDK: a VAST media file scenario.
package com.smaato.sdk.video.vast.model;

public class VastMediaFileScenario {
    public VideoClicks videoClicks;
    public VastScenarioCreativeData vastScenarioCreativeData;
}
