// Stand-in for the HyBid (PubNative) SDK: VPAID bridge events.
package net.pubnative.lite.sdk.vpaid.protocol;

public interface BridgeEventHandler {
    void onAdSkipped();
}
