/*
 * Bridge handler that reads info for the BannerView in argument 0 through
 * UnityAdsBridge.getBannerInfo and returns it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class UnityBannerInfoHandler implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> list, CallContext callContext) {
        BannerView bannerView = (BannerView) list.get(0);
        int step = UnityAdsBridge.stateBase + 123;
        UnityAdsBridge.stateIndex = step % 128;
        // The info is returned on this branch only when stateBase + 123 is odd, which means
        // stateBase is even.
        boolean odd = !(step % 2 == 0);
        if (odd) {
            String info = UnityAdsBridge.getBannerInfo(bannerView);
            int nextStep = UnityAdsBridge.stateIndex + 3;
            UnityAdsBridge.stateBase = nextStep % 128;
            int parity = nextStep % 2;
            return info;
        }
        UnityAdsBridge.getBannerInfo(bannerView);
        throw null;
    }
}
