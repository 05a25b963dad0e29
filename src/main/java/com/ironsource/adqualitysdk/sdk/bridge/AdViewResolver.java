package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.AdView;

import java.util.List;

public final class AdViewResolver implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        AdView view = (AdView) args.get(0);
        // The shared counters decide whether the result is returned or a NullPointerException is thrown.
        int step = AdsBridgeHelper.primaryCounter + 81;
        AdsBridgeHelper.secondaryCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            return AdsBridgeHelper.resolveAdView(view);
        }
        AdsBridgeHelper.resolveAdView(view);
        throw null;
    }
}
