// Stand-in for the HyBid (PubNative) SDK: the end card view type; its internal callback has nothing to do.
package net.pubnative.lite.sdk.views.endcard;

public class HyBidEndCardView {
    public static void OooO0o0(HyBidEndCardView view) {
    }
}
