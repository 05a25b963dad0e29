// Stand-in for the HyBid (PubNative) SDK: a container with a close button; its internal callback has nothing to do.
package net.pubnative.lite.sdk.views;

import android.view.View;

public class CloseableContainer {
    public static void OooO00o(CloseableContainer container, View view) {
    }

    public interface OnCloseListener {
        void onClose();
    }
}
