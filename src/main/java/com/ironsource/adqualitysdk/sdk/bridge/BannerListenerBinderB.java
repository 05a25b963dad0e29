/*
 * Attaches a BannerAdListener to an MTGBannerView through MintegralAccessor.attachBannerListener
 * and returns null, or throws afterwards depending on the shared counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.List;

public final class BannerListenerBinderB implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        MTGBannerView mTGBannerView = (MTGBannerView) list.get(0);
        BannerAdListener bannerAdListener = (BannerAdListener) list.get(1);
        // Parity of the shared counter decides whether the trap runs.
        int step = MintegralHooks.MintegralAccessor.flowSeed + 105;
        MintegralHooks.MintegralAccessor.flowCounter = step % 128;
        boolean z = step % 2 != 0;
        MintegralHooks.MintegralAccessor.attachBannerListener(mTGBannerView, bannerAdListener);
        // z holds when flowSeed was even on entry (6 gives 111). The division by zero then throws
        // ArithmeticException, with the listener already attached. An odd seed such as 7 gives 112
        // and returns null.
        if(z) {
            try {
                int trap = 84 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }
}
