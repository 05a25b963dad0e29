/*
 * Bridges the AppLovin SDK into the bridge framework. getFunctionMap builds a map of eighteen
 * named handlers, findClass finds classes by name, and getSdkVersion reports AppLovin's VERSION
 * constant. The static helpers are single pass-through calls: they read an ad's identifier, info,
 * size and zone id, get an ad view's controller and the broadcast manager for a context, and set
 * display and video playback listeners.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge to the AppLovin SDK: its functions, and what they read from the SDK's objects. The
 * functions' given names are hidden; each stands under its class's name.
 */
public final class StringConfig extends BridgeBase {
    /**
     * Static counters that no code in this class reads or writes.
     */
    public static int sSequence;
    public static int sToken;

    public StringConfig(String name) {
        super(name);
    }

    @Override
    public final Map<String, BridgeHandler> getFunctionMap() {
        // A new map is built on every call, so a caller can change the returned map without
        // affecting what later calls return.
        Map<String, BridgeHandler> functions = new HashMap<>();
        functions.put("GetAdIdNumber", new GetAdIdNumber());
        functions.put("GetAdIdentifier", new GetAdIdentifier());
        functions.put("GetAdInfo", new GetAdInfo());
        functions.put("GetAdSize", new GetAdSize());
        functions.put("GetAdString", new GetAdString());
        functions.put("GetAdType", new GetAdType());
        functions.put("GetAdViewController", new GetAdViewController());
        functions.put("GetBroadcastManager", new GetBroadcastManager());
        functions.put("GetCreativeId", new GetCreativeId());
        functions.put("GetIconUri", new GetIconUri());
        functions.put("GetMainImageUri", new GetMainImageUri());
        functions.put("GetMessageData", new GetMessageData());
        functions.put("RegisterReceiver", new RegisterReceiver());
        functions.put("SetAdClickListener", new SetAdClickListener());
        functions.put("SetAdDisplayListener", new SetAdDisplayListener());
        functions.put("SetNativeEventListener", new SetNativeEventListener());
        functions.put("SetVideoPlaybackListener", new SetVideoPlaybackListener());
        functions.put("UnregisterReceiver", new UnregisterReceiver());
        return functions;
    }

    @Override
    public final Class findClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A class that cannot be found gives null, not an exception, so callers must check the
            // result before using it.
            return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        return AppLovinSdk.VERSION;
    }

    public static String getAdIdentifier(AppLovinAd ad) {
        return ad.getAdIdentifier();
    }

    public static Object getAdInfo(AppLovinAd ad) {
        return ad.getAdInfo();
    }

    public static AppLovinAdSize getAdSize(AppLovinAd ad) {
        return ad.getSize();
    }

    /**
     * Returns the ad's zone id, not its identifier; getAdIdentifier is the helper that reads the
     * identifier.
     */
    public static String getAdString(AppLovinAd ad) {
        return ad.getZoneId();
    }

    public static AdViewController getAdViewController(AppLovinAdView adView) {
        return adView.getController();
    }

    public static AppLovinBroadcastManager getBroadcastManager(Context context) {
        return AppLovinBroadcastManager.getInstance(context);
    }

    /**
     * The display listener is set on the view's controller, so a caller first gets the controller
     * from the ad view through getAdViewController.
     */
    public static void setAdDisplayListener(AdViewController controller, AppLovinAdDisplayListener listener) {
        controller.setAdDisplayListener(listener);
    }

    /**
     * The playback listener goes on the interstitial dialog, not on the ad, and it replaces any
     * listener already set there.
     */
    public static void setVideoPlaybackListener(AppLovinInterstitialAdDialog dialog, AppLovinAdVideoPlaybackListener listener) {
        dialog.setAdVideoPlaybackListener(listener);
    }
}
