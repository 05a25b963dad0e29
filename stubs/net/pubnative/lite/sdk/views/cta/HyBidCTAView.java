// Stand-in for the HyBid (PubNative) SDK: the call-to-action view type; its internal click callbacks have nothing to do.
package net.pubnative.lite.sdk.views.cta;

import android.view.View;

public class HyBidCTAView {
    public static void OooO00o(HyBidCTAView view, View clicked) {
    }

    public static void OooO0O0(HyBidCTAView view, View clicked) {
    }
}
