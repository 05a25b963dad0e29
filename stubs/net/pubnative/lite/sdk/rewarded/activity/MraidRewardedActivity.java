// Stand-in for the HyBid (PubNative) SDK: the MRAID rewarded activity (never started).
package net.pubnative.lite.sdk.rewarded.activity;

public class MraidRewardedActivity extends HyBidRewardedActivity {
    public void handleBackClickability() {
    }
}
