// Stand-in for the Amazon APS SDK: the SDK's interstitial activity (never started).
package com.amazon.aps.ads.activity;

import android.app.Activity;

public class ApsInterstitialActivity extends Activity {
}
