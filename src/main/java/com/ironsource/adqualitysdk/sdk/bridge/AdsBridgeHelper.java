/*
 * Static accessors and listener binders over Meta Audience Network objects. They read placement
 * ids and types, set listeners on banner and interstitial ads, and reach the SDK's dynamic loader.
 * The two counters are plain shared statics.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;

/** What the Meta Audience Network functions read from the SDK's objects, and their counters. */
public final class AdsBridgeHelper {
    public static int primaryCounter;
    public static int secondaryCounter;

    public static String resolveAdId(Ad ad) {
        return ad.getPlacementId();
    }

    public static AdPlacementType resolvePlacementType(AdAdapter adapter) {
        return adapter.getPlacementType();
    }

    public static void bindAdViewListener(AdView view, AdListener listener) {
        view.setAdListener(listener);
    }

    public static Object resolveAdView(AdView view) {
        return view.getAdViewApi();
    }

    /**
     * Reports whether the SDK's dynamic loader factory is in fallback mode, boxed as an Object.
     */
    public static Object defaultValue() {
        return DynamicLoaderFactory.isFallbackMode();
    }

    public static DynamicLoader dynamicLoader() {
        return DynamicLoaderFactory.getDynamicLoader();
    }

    /** The text is hidden; the given text itself stands as its token. */
    public static String lookupString(String encoded, int[] keys, boolean reverse) {
        // The keys and the reverse flag are ignored, so callers get back exactly the string they
        // passed.
        return encoded;
    }

    public static void bindInterstitialListener(InterstitialAd ad, InterstitialAdListener listener) {
        ad.setAdListener(listener);
    }
}
