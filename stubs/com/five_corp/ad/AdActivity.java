// Stand-in for the Five SDK: the SDK's ad activity (never started).
package com.five_corp.ad;

import android.app.Activity;

public class AdActivity extends Activity {
}
