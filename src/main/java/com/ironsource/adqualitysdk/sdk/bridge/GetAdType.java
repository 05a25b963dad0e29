/*
 * Handler that reads the AppLovinAdType of the ad in args[0]. It makes three rounds of updates to
 * the shared StringConfig counters, and the final parity decides whether the type is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdType;

import java.util.List;

public final class GetAdType
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        final AppLovinAd appLovinAd = (AppLovinAd) args.get(0);
        final int current = StringConfig.sToken;
        final int step = current + 67;
        StringConfig.sSequence = step % 128;
        final int parity = step % 2;
        final int nextStep = current + 121;
        StringConfig.sSequence = nextStep % 128;
        final int nextParity = nextStep % 2;
        final AppLovinAdType type = appLovinAd.getType();
        // Worked example: sToken 0 sets sSequence to 67 and then 121. check is 184, so sToken
        // becomes 56. That is even, so the token becomes 167, sSequence 39, and the type is
        // returned.
        final int check = StringConfig.sSequence + 63;
        int token = check % 128;
        StringConfig.sToken = token;
        if (check % 2 == 0) {
            token += 111;
            StringConfig.sSequence = token % 128;
            final int lastParity = token % 2;
            return type;
        }
        throw null;
    }
}
