/*
 * Bridge handler that attaches a BannerView.IListener from argument 1 to the BannerView in
 * argument 0 through UnityAdsBridge.addBannerListener. Both casts run first, so a wrong argument
 * type fails before anything is attached.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class UnityBannerListenerHandler implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> list, CallContext callContext) {
        BannerView bannerView = (BannerView) list.get(0);
        BannerView.IListener listener = (BannerView.IListener) list.get(1);
        int step = UnityAdsBridge.stateBase + 81;
        UnityAdsBridge.stateIndex = step % 128;
        boolean odd = step % 2 != 0;
        UnityAdsBridge.addBannerListener(bannerView, listener);
        if (odd) {
            int nextStep = UnityAdsBridge.stateBase + 67;
            UnityAdsBridge.stateIndex = nextStep % 128;
            // Returns null when stateBase + 67 is odd.
            if ((nextStep % 2 == 0 ? '3' : ';') != '3') {
                return null;
            }
            int failure = 18 / 0;
            return null;
        }
        throw null;
    }
}
