/*
 * Handler that sets the native ad event listener in args[1] on the AppLovinNativeAdImpl in
 * args[0], chaining updates to the shared StringConfig counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.List;

public final class SetNativeEventListener
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        final AppLovinNativeAdImpl appLovinNativeAdImpl = (AppLovinNativeAdImpl) args.get(0);
        final AppLovinNativeAdEventListener listener = (AppLovinNativeAdEventListener) args.get(1);
        final int step = StringConfig.sSequence + 111;
        final int token = StringConfig.sToken = step % 128;
        final int parity = step % 2;
        final int check = token + 85;
        StringConfig.sSequence = check % 128;
        // The parity is taken before setEventListener, so the listener is attached on both paths.
        // For example, sSequence 1 gives token 112 and check 197 (odd), so null is returned and
        // sSequence ends at 81.
        final boolean even = check % 2 == 0;
        appLovinNativeAdImpl.setEventListener(listener);
        if (!even) {
            final int lastStep = StringConfig.sToken + 97;
            StringConfig.sSequence = lastStep % 128;
            final int lastParity = lastStep % 2;
            return null;
        }
        throw null;
    }
}
