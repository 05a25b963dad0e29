// Stand-in for the Amazon APS SDK: an SDK activity (never started).
package com.amazon.device.ads;

import android.app.Activity;

public class DTBAdActivity extends Activity {
}
