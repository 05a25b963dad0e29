// Stand-in for the Smaato SDK: VAST resource data.
package com.smaato.sdk.video.vast.model;

public class VastScenarioResourceData {
    public StaticResource staticResource;
}
