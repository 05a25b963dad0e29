// Stand-in for the Smaato SDK: an activity's lifecycle; its internal callback has nothing to do.
package com.smaato.sdk.core.lifecycle;

import android.app.Activity;

public class ActivityLifecycle extends Lifecycle {
    private final Activity activity;

    public ActivityLifecycle(Activity activity) {
        this.activity = activity;
    }

    public static void OooO0O0(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
    }
}
