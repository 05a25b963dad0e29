// Stand-in for the HyBid (PubNative) SDK: the VAST view controller type; its internal click callbacks have nothing to do.
package net.pubnative.lite.sdk.vpaid.vast;

import android.view.View;

public class ViewControllerVast {
    public static void OooO00o(ViewControllerVast controller, View view) {
    }

    public static void OooO0O0(ViewControllerVast controller, View view) {
    }
}
