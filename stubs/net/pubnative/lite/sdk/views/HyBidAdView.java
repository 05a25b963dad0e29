// Stand-in for the HyBid (PubNative) SDK: the banner view type; its internal callback has nothing to do.
package net.pubnative.lite.sdk.views;

public class HyBidAdView {
    public static void OooO00o(HyBidAdView view) {
    }
}
