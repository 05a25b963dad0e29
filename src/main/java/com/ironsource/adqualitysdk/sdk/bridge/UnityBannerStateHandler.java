/*
 * Bridge handler that returns UnityAdsBridge.getBannerState for the BannerView given as argument
 * 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class UnityBannerStateHandler implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> list, CallContext callContext) {
        BannerView bannerView = (BannerView) list.get(0);
        int step = UnityAdsBridge.stateIndex + 15;
        UnityAdsBridge.stateBase = step % 128;
        // The state is returned when stateIndex + 15 is even, since the char is then 'Y', not '4'.
        if ((step % 2 != 0 ? '4' : 'Y') != '4') {
            return UnityAdsBridge.getBannerState(bannerView);
        }
        UnityAdsBridge.getBannerState(bannerView);
        throw null;
    }
}
