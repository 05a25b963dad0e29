// Stand-in for the MobileFuse SDK: initialisation completes at once and reports success on the main thread.
package com.mobilefuse.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences;

public final class MobileFuse {
    private static MobileFusePrivacyPreferences privacyPreferences;

    private MobileFuse() {
    }

    public static void init(Context context, String appKey, SdkInitListener listener) {
        init(listener);
    }

    public static void init(SdkInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> OooO00o(listener));
    }

    /** Reports the finished initialisation to the listener. */
    public static void OooO00o(SdkInitListener listener) {
        if (listener != null) {
            listener.onInitSuccess();
        }
    }

    public static void setPrivacyPreferences(MobileFusePrivacyPreferences preferences) {
        privacyPreferences = preferences;
    }
}
