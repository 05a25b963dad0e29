// Stand-in for the HyBid (PubNative) SDK: VAST video clicks.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class VideoClicks {
}
