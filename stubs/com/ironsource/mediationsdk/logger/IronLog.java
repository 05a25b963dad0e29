// Stand-in for the ironSource mediation SDK: the SDK's log channels, written to logcat.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    INTERNAL;

    public void error(String message) {
        Log.e("IronSource", message);
    }

    public void verbose(String message) {
        Log.v("IronSource", message);
    }

    public void verbose() {
        verbose("");
    }
}
