/*
 * Handler that returns the ad string for the AppLovinAd in args[0] through
 * StringConfig.getAdString, setting the shared sSequence counter from sToken.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class GetAdString
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        final AppLovinAd appLovinAd = (AppLovinAd) args.get(0);
        final int step = StringConfig.sToken + 71;
        StringConfig.sSequence = step % 128;
        // The parity is fixed before the lookup runs. For example, sToken 0 gives step 71, which
        // is odd, so the string is returned.
        final boolean even = step % 2 == 0;
        final String adString = StringConfig.getAdString(appLovinAd);
        if (even) {
            final int crash = 80 / 0;
        }
        return adString;
    }
}
