// Stand-in for the HyBid (PubNative) SDK: device facts; its internal callback has nothing to do.
package net.pubnative.lite.sdk;

public class DeviceInfo {
    public static void OooO00o(DeviceInfo deviceInfo, String advertisingId, Boolean limitTracking) {
    }
}
