// Stand-in for the HyBid (PubNative) SDK: builds ad requests.
package net.pubnative.lite.sdk.models;

public class AdRequestFactory {
    public interface Callback {
        void onRequestCreated(AdRequest adRequest);
    }
}
