/*
 * Handler that reads the creative id of the MaxAd in args[0]. It steps the shared StringConfig
 * counters three times and returns the id only on an even parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.mediation.MaxAd;

import java.util.List;

public final class GetCreativeId
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        final MaxAd maxAd = (MaxAd) args.get(0);
        final int current = StringConfig.sToken;
        final int step = current + 105;
        StringConfig.sSequence = step % 128;
        final int parity = step % 2;
        final int nextStep = current + 15;
        StringConfig.sSequence = nextStep % 128;
        final int nextParity = nextStep % 2;
        final String creativeId = maxAd.getCreativeId();
        int sequence = StringConfig.sSequence;
        final int n = sequence + 37;
        StringConfig.sToken = n % 128;
        // Worked example: sToken 0 sets sSequence to 15. n is 52, which is even, so sToken ends at
        // 120 and the creative id is returned.
        if (n % 2 == 0) {
            sequence += 105;
            StringConfig.sToken = sequence % 128;
            final int lastParity = sequence % 2;
            return creativeId;
        }
        throw null;
    }
}
