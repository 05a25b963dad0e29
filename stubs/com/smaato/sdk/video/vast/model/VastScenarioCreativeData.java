// Stand-in for the Smaato SDK: VAST creative data.
package com.smaato.sdk.video.vast.model;

public class VastScenarioCreativeData {
    public String id;
    public String adId;
}
