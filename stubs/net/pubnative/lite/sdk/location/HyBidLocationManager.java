// Stand-in for the HyBid (PubNative) SDK: location for ad requests (never read); its internal callbacks have nothing to do.
package net.pubnative.lite.sdk.location;

public class HyBidLocationManager {
    public static void OooO0O0(HyBidLocationManager manager) {
    }

    public static void OooO0OO(HyBidLocationManager manager) {
    }
}
