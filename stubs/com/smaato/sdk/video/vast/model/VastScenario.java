// Stand-in for the Smaato SDK: a VAST scenario.
package com.smaato.sdk.video.vast.model;

public class VastScenario {
    public VastMediaFileScenario vastMediaFileScenario;
    public VastCompanionScenario vastCompanionScenario;
}
