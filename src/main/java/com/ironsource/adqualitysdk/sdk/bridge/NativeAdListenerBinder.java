/*
 * Bridge handler that attaches a LevelPlayNativeAdListener (the second argument) to a
 * LevelPlayNativeAd (the first) through IronSourceAccessor.bindNativeAdListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;

import java.util.List;

public final class NativeAdListenerBinder implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        LevelPlayNativeAd ad = (LevelPlayNativeAd) args.get(0);
        // The list must hold at least two elements; a shorter one makes get(1) throw
        // IndexOutOfBoundsException before any counter changes.
        LevelPlayNativeAdListener listener = (LevelPlayNativeAdListener) args.get(1);
        int counter = IronSourceAccessor.sequence + 111;
        // even records the parity of sequence + 111 before binding and is checked after it.
        boolean even = false;
        IronSourceAccessor.sequenceNext = counter % 128;
        if (counter % 2 == 0) {
            even = true;
        }
        IronSourceAccessor.bindNativeAdListener(ad, listener);
        if (!even) {
            int failure = 25 / 0;
        }
        int next = IronSourceAccessor.sequence + 85;
        IronSourceAccessor.sequenceNext = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }
}
