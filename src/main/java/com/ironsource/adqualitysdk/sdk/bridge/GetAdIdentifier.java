/*
 * Handler that looks up the identifier of the AppLovinAd in args[0] through
 * StringConfig.getAdIdentifier, after moving the shared sToken counter on from sSequence.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class GetAdIdentifier
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        final AppLovinAd appLovinAd = (AppLovinAd) args.get(0);
        final int step = StringConfig.sSequence + 91;
        StringConfig.sToken = step % 128;
        // Only an even step returns the lookup. For example, sSequence 1 gives step 92.
        if (step % 2 == 0) {
            return StringConfig.getAdIdentifier(appLovinAd);
        }
        StringConfig.getAdIdentifier(appLovinAd);
        throw null;
    }
}
