/*
 * Bridge to the BidMachine SDK. getFunctionMap builds a map of thirteen handlers keyed by their
 * class names, findClass loads classes by name, and getSdkVersion reports the SDK's version
 * constant, which BridgeBase uses for isEnabled and getMajorVersion. The static helpers read
 * fields from BidMachine ad, display and request objects and attach listeners to banner,
 * interstitial and rewarded ads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.BidMachine;
import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge to the BidMachine SDK: its functions, and what they read from the SDK's objects. The
 * functions' given names are hidden; each stands under its class's name.
 */
public final class BidConfig extends BridgeBase {
    public static int backup;
    public static int counter;

    public BidConfig(String name) {
        super(name);
    }

    @Override
    public final Map<String, BridgeHandler> getFunctionMap() {
        // A new map with new handlers on every call, so a caller can change the result without
        // affecting maps returned later.
        Map<String, BridgeHandler> functions = new HashMap<>();
        functions.put("AdBundleReader", new AdBundleReader());
        functions.put("AdBundleStringReader", new AdBundleStringReader());
        functions.put("AdDisplayExtractor", new AdDisplayExtractor());
        functions.put("AdDisplayProvider", new AdDisplayProvider());
        functions.put("AdIdReader", new AdIdReader());
        functions.put("AdRequestParametersMapper", new AdRequestParametersMapper());
        functions.put("AdRequestTypeNameReader", new AdRequestTypeNameReader());
        functions.put("AdVideoAdmReader", new AdVideoAdmReader());
        functions.put("AdVideoExtractor", new AdVideoExtractor());
        functions.put("BannerBinder", new BannerBinder());
        functions.put("InterstitialBinder", new InterstitialBinder());
        functions.put("RequestExtensionSellerIdReader", new RequestExtensionSellerIdReader());
        functions.put("RewardedBinder", new RewardedBinder());
        return functions;
    }

    @Override
    public final Class findClass(String className) {
        try {
            // Class.forName uses this class's loader and runs the static initializer of a class it
            // loads.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class gives null rather than an exception, so callers must check for null.
            return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        return BidMachine.VERSION;
    }

    public static String adBundleString(Ad ad, int index) {
        // The index picks one entry of the ad's adomain list; protobuf getters of repeated fields
        // throw when the index is out of range.
        return ad.getAdomain(index);
    }

    public static Object displayPayload(Ad.Display display) {
        return display.getBanner();
    }

    public static Object requestParametersMap(AdRequestParameters parameters) {
        return parameters.getCustomParams();
    }

    public static Ad.Video adVideo(Ad ad) {
        // Reads through getDisplay, so an ad with no display set yields the protobuf default
        // instance rather than null.
        return ad.getDisplay().getVideo();
    }

    public static void bindBannerView(BannerView view, BannerListener listener) {
        view.setListener(listener);
    }

    public static void bindInterstitial(InterstitialAd ad, InterstitialListener listener) {
        ad.setListener(listener);
    }

    public static void bindRewarded(RewardedAd ad, RewardedListener listener) {
        ad.setListener(listener);
    }
}
