// Stand-in for the HyBid (PubNative) SDK: told when the close button shows.
package net.pubnative.lite.sdk.vpaid;

public interface CloseButtonListener {
    void onCloseButtonVisible();
}
