// Stand-in for the HyBid (PubNative) SDK: video ad callbacks.
package net.pubnative.lite.sdk.vpaid;

public interface VideoAdListener {
}
