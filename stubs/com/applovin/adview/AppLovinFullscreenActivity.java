// Stand-in for the AppLovin SDK: the activity that shows full-screen ads (never started by the stand-in).
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public void dismiss() {
        finish();
    }
}
