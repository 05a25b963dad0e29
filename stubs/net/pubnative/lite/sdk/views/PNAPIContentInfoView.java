// Stand-in for the HyBid (PubNative) SDK: the content-info view type.
package net.pubnative.lite.sdk.views;

import android.view.View;

public class PNAPIContentInfoView {
    public void closeLayout() {
    }

    /** Internal click callbacks; with no ad shown there is nothing to do. */
    public static void OooO0O0(PNAPIContentInfoView view, View clicked) {
    }

    public static void OooO0OO(PNAPIContentInfoView view, View clicked) {
    }
}
