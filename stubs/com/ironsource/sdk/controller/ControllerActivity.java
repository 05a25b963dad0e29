// Stand-in for the ironSource SDK: the activity that shows its web ads (never started by the stand-in).
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
    public void onCloseRequested() {
        finish();
    }
}
