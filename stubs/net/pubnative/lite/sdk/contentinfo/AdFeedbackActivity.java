// Stand-in for the HyBid (PubNative) SDK: the ad feedback activity (never started).
package net.pubnative.lite.sdk.contentinfo;

import android.app.Activity;

public class AdFeedbackActivity extends Activity {
    public static void OooO00o(AdFeedbackActivity activity) {
    }
}
