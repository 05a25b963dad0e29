/*
 * Returns the ad unit id of the PublisherAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class PublisherAdUnitIdGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj;
        int i = GoogleAdsBridge.stateA + 57;
        GoogleAdsBridge.stateB = i % 128;
        // Both arms read the same argument, so the parity of stateA + 57 has no effect here.
        if (!(i % 2 != 0)) {
            obj = ArgsBase.getArg(list, 0, PublisherAdView.class);
        } else {
            obj = ArgsBase.getArg(list, 0, PublisherAdView.class);
        }
        int i2 = GoogleAdsBridge.stateB + 83;
        GoogleAdsBridge.stateA = i2 % 128;
        // The id is returned only when stateB + 83 is odd, for example stateB 2 giving 85. An even
        // sum throws ArithmeticException from the division by zero, which the catch rethrows.
        if (i2 % 2 != 0) {
            return ((PublisherAdView) obj).getAdUnitId();
        }
        try {
            int i3 = 62 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
