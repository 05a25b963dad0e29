// Stand-in for the HyBid (PubNative) SDK: the VAST rewarded activity (never started).
package net.pubnative.lite.sdk.rewarded.activity;

public class VastRewardedActivity extends HyBidRewardedActivity {
    public static void OooO0o0(VastRewardedActivity activity) {
    }
}
