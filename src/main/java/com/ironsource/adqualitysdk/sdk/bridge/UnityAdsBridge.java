/*
 * Thin static pass-throughs to the Unity Ads SDK: each method forwards its argument to one
 * UnityAds or BannerView call and returns the result, typed Object where the caller needs no exact
 * type, and no method here reads or writes the two public counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

/** What the Unity Ads functions read from and hand to the SDK, and the counters they step. */
public final class UnityAdsBridge {
    public static int stateBase;
    public static int stateIndex;

    public static void addListener(IUnityAdsListener listener) {
        UnityAds.addListener(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        UnityAds.removeListener(listener);
    }

    /**
     * Goes through UnityAds.setListener, not removeListener, so the given listener is installed
     * rather than taken away.
     */
    public static void clearListener(IUnityAdsListener listener) {
        UnityAds.setListener(listener);
    }

    public static String getBannerInfo(BannerView view) {
        return view.getPlacementId();
    }

    public static void addBannerListener(BannerView view, BannerView.IListener listener) {
        view.setListener(listener);
    }

    public static Object getBannerState(BannerView view) {
        return view.getSize();
    }

    public static Object getBannerVersion() {
        return UnityAds.getVersion();
    }

    public static void onEvent(Object event) {
        UnityAds.sendEvent(event);
    }

    public static Class findBannerClass(String className) {
        return findClass(className);
    }

    /**
     * Returns null instead of throwing when the class is absent, so a caller can probe for an
     * optional class; errors such as a failing static initializer are not caught and still
     * propagate.
     */
    public static Class findClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * The boolean from isInitialized comes back boxed as a Boolean.
     */
    public static Object getState() {
        return UnityAds.isInitialized();
    }

    public static Object getVersion() {
        return UnityAds.getVersion();
    }
}
