// Stand-in for the Fyber (DT Exchange) SDK: the full-screen ad activity (never started).
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveFullscreenAdActivity extends Activity {

    public Object getAdSpot() {
        return null;
    }
}
