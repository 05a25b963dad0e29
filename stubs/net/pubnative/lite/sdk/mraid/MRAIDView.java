// Stand-in for the HyBid (PubNative) SDK: the MRAID view type; its internal callbacks have nothing to do.
package net.pubnative.lite.sdk.mraid;

public class MRAIDView {
    public void close() {
    }

    public static void OooO00o(MRAIDView view) {
    }

    public static void OooO0OO(MRAIDView view) {
    }

    public static void OooO0Oo(MRAIDView view) {
    }

    public interface OnExpandCreativeFailListener {
        void onExpandFailed();
    }
}
