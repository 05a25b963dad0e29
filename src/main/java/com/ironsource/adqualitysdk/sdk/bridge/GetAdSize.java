/*
 * Handler that returns the AppLovinAdSize of the ad in args[0] through StringConfig.getAdSize,
 * updating the shared sSequence counter before and after the lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;

import java.util.List;

public final class GetAdSize
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        final AppLovinAd appLovinAd = (AppLovinAd) args.get(0);
        final int step = StringConfig.sToken + 69;
        StringConfig.sSequence = step % 128;
        final int parity = step % 2;
        final AppLovinAdSize adSize = StringConfig.getAdSize(appLovinAd);
        // n is computed from sToken again. For example, sToken 0 gives step 69 and then n 87,
        // which is odd, so the size is returned.
        final int n = StringConfig.sToken + 87;
        StringConfig.sSequence = n % 128;
        if (n % 2 == 0) {
            final int crash = 63 / 0;
        }
        return adSize;
    }
}
