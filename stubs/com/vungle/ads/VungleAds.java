// Stand-in for the Vungle (Liftoff) SDK: initialisation completes at once and reports success on the main thread.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VungleAds {
    private static boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void init(Context context, String appId, InitializationListener listener) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }
}
