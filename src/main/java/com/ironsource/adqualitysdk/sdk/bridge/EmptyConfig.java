/*
 * Gives the bridge layer its entry points into the Pangle SDK. getFunctionMap hands out the named
 * handlers, findClass resolves class names without throwing, and getSdkVersion reports the SDK's
 * version. Each static method is a single call on the SDK object passed first, so a null argument
 * throws NullPointerException. No state passes between the methods, and each call reads the SDK
 * afresh.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge to the Pangle SDK: its functions, and what they read from the SDK's objects. The
 * functions' given names are hidden; each stands under its class's name.
 */
public final class EmptyConfig extends BridgeBase {
    public static int backup;
    public static int counter;

    public EmptyConfig(String name) {
        super(name);
    }

    @Override
    public final Map<String, BridgeHandler> getFunctionMap() {
        // A new map is built on each call, so a caller that edits it changes nothing for later
        // callers. Each key is the simple name of its handler's class, as "TTAdConfigResolver" for
        // a TTAdConfigResolver.
        Map<String, BridgeHandler> functions = new HashMap<>();
        functions.put("BannerExpressViewBinder", new BannerExpressViewBinder());
        functions.put("BridgeIntProvider", new BridgeIntProvider());
        functions.put("PAGBannerAdListenerBinder", new PAGBannerAdListenerBinder());
        functions.put("PAGBannerAdViewProvider", new PAGBannerAdViewProvider());
        functions.put("PAGRewardItemIdResolver", new PAGRewardItemIdResolver());
        functions.put("PAGRewardItemResolver", new PAGRewardItemResolver());
        functions.put("PangleAdParamsMapper", new PangleAdParamsMapper());
        functions.put("TTAdConfigResolver", new TTAdConfigResolver());
        functions.put("TTAdConfigStringResolver", new TTAdConfigStringResolver());
        return functions;
    }

    @Override
    public final Class findClass(String className) {
        try {
            // A missing class yields null rather than an exception, so callers can probe for
            // optional SDK classes. Class.forName also initialises any class it finds.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        return PAGSdk.getSDKVersion();
    }

    public static void bindBannerExpressView(BannerExpressView view, PAGBannerAdWrapperListener listener) {
        view.setBannerAdListener(listener);
    }

    /**
     * Despite its name, this gives the SDK's init state as PAGSdk reports it.
     */
    public static int defaultValue() {
        return PAGSdk.getInitState();
    }

    public static void bindBannerAd(PAGBannerAd ad, PAGBannerAdInteractionListener listener) {
        ad.setAdInteractionListener(listener);
    }

    public static View bannerAdView(PAGBannerAd ad) {
        return ad.getBannerView();
    }

    /**
     * Gives the reward amount, not a code.
     */
    public static int rewardItemCode(PAGRewardItem item) {
        return item.getRewardAmount();
    }

    /**
     * Gives the reward name, not a text form of the whole item.
     */
    public static String rewardItemToString(PAGRewardItem item) {
        return item.getRewardName();
    }

    public static Map<String, Object> adToMap(PangleAd ad) {
        return ad.getMediaExtraInfo();
    }

    /**
     * Gives only the app id from the config.
     */
    public static String configToString(TTAdConfig config) {
        return config.getAppId();
    }

    /**
     * Gives the config's data string.
     */
    public static String configSummary(TTAdConfig config) {
        return config.getData();
    }
}
