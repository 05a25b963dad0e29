// Stand-in for the Mintegral SDK: the main-thread hand-off shared by the stand-in's load calls.
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;

public final class Mintegral {
    public static final String NO_FILL = "no fill";

    private Mintegral() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
