// Stand-in for the HyBid (PubNative) SDK: the video ad controller type (no playback).
package net.pubnative.lite.sdk.vpaid;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public class VideoAdController {

    public AdParams getAdParams() {
        return null;
    }
}
