// Stand-in for the Unity Ads SDK: initialisation completes, a load answers "no fill" on the main thread, show without a load does nothing.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }

    /**
     * Always reports completion without starting anything, whereas the real SDK can report failure
     * through onInitializationFailed.
     */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
        }
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId));
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
    }

    public static void addListener(IUnityAdsListener arg0) {
    }

    public static void removeListener(IUnityAdsListener arg0) {
    }

    public static void setListener(IUnityAdsListener arg0) {
    }

    /**
     * Gives null here, where the real SDK returns its version string.
     */
    public static Object getVersion() {
        return null;
    }

    public static void sendEvent(Object arg0) {
    }

    public static Object isInitialized() {
        return null;
    }
}
