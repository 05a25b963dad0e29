// Stand-in for the Smaato SDK: a VAST static resource.
package com.smaato.sdk.video.vast.model;

public class StaticResource {
    public String uri;
}
