// Stand-in for the HyBid (PubNative) SDK: the VAST interstitial activity (never started).
package net.pubnative.lite.sdk.interstitial.activity;

public class VastInterstitialActivity extends HyBidInterstitialActivity {
    public static void OooO0OO(VastInterstitialActivity activity) {
    }
}
