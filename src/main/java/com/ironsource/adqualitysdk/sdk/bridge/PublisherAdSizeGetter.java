/*
 * Returns the AdSize of the PublisherAdView passed as the first call argument, going through two
 * counter checks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class PublisherAdSizeGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj;
        int i2 = GoogleAdsBridge.stateA + 99;
        GoogleAdsBridge.stateB = i2 % 128;
        // Both arms fetch the same first argument, so this parity check does not affect the
        // result.
        if ((i2 % 2 != 0 ? '+' : '`') != '+') {
            obj = ArgsBase.getArg(list, 0, PublisherAdView.class);
        } else {
            obj = ArgsBase.getArg(list, 0, PublisherAdView.class);
        }
        int i3 = GoogleAdsBridge.stateA + 121;
        GoogleAdsBridge.stateB = i3 % 128;
        // When stateA + 121 is odd, the division by zero throws ArithmeticException before
        // getAdSize runs, and the catch rethrows it. An even sum, for example stateA 1 giving 122,
        // returns the size.
        if ((i3 % 2 != 0 ? '[' : '@') != '@') {
            try {
                int i4 = 12 / 0;
                return ((PublisherAdView) obj).getAdSize();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return ((PublisherAdView) obj).getAdSize();
        }
    }
}
