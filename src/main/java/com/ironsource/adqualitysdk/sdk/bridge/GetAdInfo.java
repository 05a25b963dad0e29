/*
 * Handler that fetches ad info for the AppLovinAd in args[0] through StringConfig.getAdInfo, first
 * moving the shared sToken counter on from sSequence.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class GetAdInfo
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        final AppLovinAd appLovinAd = (AppLovinAd) args.get(0);
        final int step = StringConfig.sSequence + 71;
        StringConfig.sToken = step % 128;
        // The value is returned only for an even step. For example, sSequence 1 gives 72.
        if (step % 2 == 0) {
            return StringConfig.getAdInfo(appLovinAd);
        }
        StringConfig.getAdInfo(appLovinAd);
        throw null;
    }
}
