// Stand-in for the HyBid (PubNative) SDK: the rewarded activity (never started).
package net.pubnative.lite.sdk.rewarded.activity;

import android.app.Activity;

public class HyBidRewardedActivity extends Activity {
    public void closeButtonClicked() {
        finish();
    }
}
