/*
 * Gives the bridge layer its entry points into the ironSource mediation SDK. getFunctionMap names
 * the handlers, findClass resolves classes without throwing, and getSdkVersion reads the version
 * from IronSourceUtils. The static methods wrap single SDK calls. handleImpressionListener
 * registers on the static IronSource class, so its listener is app-wide rather than tied to one ad
 * object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.utils.IronSourceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge to the ironSource mediation SDK: its functions, and what they read from the SDK's
 * objects. The functions' given names are hidden; each stands under its class's name.
 */
public final class IronSourceAccessor extends BridgeBase {
    public static int sequence;
    public static int sequenceNext;

    public IronSourceAccessor(String name) {
        super(name);
    }

    @Override
    public final Map<String, BridgeHandler> getFunctionMap() {
        // Built fresh on each call with seven handlers, each keyed by its class's simple name.
        Map<String, BridgeHandler> functions = new HashMap<>();
        functions.put("BannerLayoutName", new BannerLayoutName());
        functions.put("ImpressionDataJson", new ImpressionDataJson());
        functions.put("ImpressionListenerHandler", new ImpressionListenerHandler());
        functions.put("ImpressionListenerRemover", new ImpressionListenerRemover());
        functions.put("NativeAdListenerBinder", new NativeAdListenerBinder());
        functions.put("PlacementName", new PlacementName());
        functions.put("ServerDataGetter", new ServerDataGetter());
        return functions;
    }

    @Override
    public final Class findClass(String className) {
        try {
            // Yields null for an absent class, so callers can test whether an optional SDK class
            // is present.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        return IronSourceUtils.getSDKVersion();
    }

    /**
     * Reads the banner layout's placement name, the same value getPlacementName reads from a
     * Placement.
     */
    public static String getLayoutName(IronSourceBannerLayout layout) {
        return layout.getPlacementName();
    }

    public static void handleImpressionListener(ImpressionDataListener listener) {
        IronSource.addImpressionDataListener(listener);
    }

    public static void bindNativeAdListener(LevelPlayNativeAd ad, LevelPlayNativeAdListener listener) {
        ad.setListener(listener);
    }

    public static String getPlacementName(Placement placement) {
        return placement.getPlacementName();
    }
}
