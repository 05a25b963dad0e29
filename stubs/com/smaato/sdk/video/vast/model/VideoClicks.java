// Stand-in for the Smaato SDK: VAST video clicks.
package com.smaato.sdk.video.vast.model;

public class VideoClicks {
    public String clickThrough;
    public java.util.List<String> clickTrackings = new java.util.ArrayList<>();
}
