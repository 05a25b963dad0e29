// Stand-in for the Smaato SDK: a VAST companion scenario.
package com.smaato.sdk.video.vast.model;

public class VastCompanionScenario {
    public String companionClickThrough;
    public VastScenarioResourceData resourceData;
}
