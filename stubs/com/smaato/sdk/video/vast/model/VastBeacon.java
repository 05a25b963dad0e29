// Stand-in for the Smaato SDK: a VAST tracking beacon.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    public String uri;
}
