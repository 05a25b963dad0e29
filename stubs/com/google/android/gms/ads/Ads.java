// Stand-in for the Google Mobile Ads SDK: the main-thread hand-off shared by the stand-in's load calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class Ads {
    public static final int ERROR_CODE_NO_FILL = 3;

    private Ads() {
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
