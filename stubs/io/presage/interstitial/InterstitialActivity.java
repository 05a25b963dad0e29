// Stand-in for the Ogury (Presage) SDK: the SDK's interstitial activity (never started).
package io.presage.interstitial;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
