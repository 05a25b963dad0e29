// Stand-in for the HyBid (PubNative) SDK: the ad feedback view type; its internal callback has nothing to do.
package net.pubnative.lite.sdk.contentinfo;

public class AdFeedbackView {
    public static void OooO00o(AdFeedbackView view) {
    }
}
