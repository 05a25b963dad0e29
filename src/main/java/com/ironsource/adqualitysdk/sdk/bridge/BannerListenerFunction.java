/*
 * Bridge handler, registered by YandexAdBridge.getFunctionMap, that attaches the listener given as
 * the second argument to the BannerAdView given as the first through
 * YandexAdBridge.setBannerListener, and yields null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.List;

public final class BannerListenerFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        BannerAdView bannerAdView = (BannerAdView) args.get(0);
        BannerAdEventListener listener = (BannerAdEventListener) args.get(1);
        // guardState is set here from guardCounter, and setBannerListener then sets guardCounter
        // again from this new guardState.
        int next = YandexAdBridge.guardCounter + 9;
        YandexAdBridge.guardState = next % 128;
        boolean odd = next % 2 != 0;
        YandexAdBridge.setBannerListener(bannerAdView, listener);
        if (odd) {
            return null;
        }
        throw null;
    }
}
