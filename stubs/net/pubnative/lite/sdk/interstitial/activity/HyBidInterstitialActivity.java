// Stand-in for the HyBid (PubNative) SDK: the interstitial activity (never started).
package net.pubnative.lite.sdk.interstitial.activity;

import android.app.Activity;

public class HyBidInterstitialActivity extends Activity {
    public void closeButtonClicked() {
        finish();
    }
}
