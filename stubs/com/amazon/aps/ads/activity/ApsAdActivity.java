// Stand-in for the Amazon APS SDK: the SDK's ad activity (never started).
package com.amazon.aps.ads.activity;

import android.app.Activity;

public class ApsAdActivity extends Activity {
}
