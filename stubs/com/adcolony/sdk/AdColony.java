// Stand-in for the AdColony SDK: configuration is kept, every ad request answers "not filled" on the main thread.
package com.adcolony.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdColony {
    private static AdColonyAppOptions appOptions;
    private static AdColonyRewardListener rewardListener;

    public static boolean setAppOptions(AdColonyAppOptions options) {
        // The options are stored, but nothing in this stub reads them back.
        appOptions = options;
        return true;
    }

    public static boolean configure(Context context, String appId, String... zoneIds) {
        // Only a null context fails here, and the app id and zone ids are ignored, unlike the SDK,
        // which sets itself up for that app.
        return context != null;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        // The listener is kept but never called, since no ad is ever shown here.
        rewardListener = listener;
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestNotFilled(new AdColonyZone(zoneId)));
        return true;
    }

    /**
     * The size is ignored.
     */
    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestNotFilled(new AdColonyZone(zoneId)));
        return true;
    }
}
