// Stand-in for the Smaato SDK: binds an activity's lifecycle.
package com.smaato.sdk.core.lifecycle;

import android.app.Activity;

public final class Lifecycling {
    private Lifecycling() {
    }

    public static Lifecycle of(Activity activity) {
        return new ActivityLifecycle(activity);
    }
}
