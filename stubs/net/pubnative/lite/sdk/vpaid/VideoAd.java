// Stand-in for the HyBid (PubNative) SDK: the video ad type (no playback).
package net.pubnative.lite.sdk.vpaid;

public class VideoAd {

    public boolean isRewarded() {
        return false;
    }

    public void setAdListener(VideoAdListener arg0) {
    }
}
