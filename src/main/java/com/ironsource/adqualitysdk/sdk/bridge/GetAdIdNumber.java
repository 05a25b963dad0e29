/*
 * Handler that reads the numeric ad id from the AppLovinAd in args[0]. Along the way it steps the
 * static sToken and sSequence counters in StringConfig, which every handler here shares, and their
 * parity decides whether the id comes back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class GetAdIdNumber
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        final AppLovinAd lovinAd = (AppLovinAd) args.get(0);
        final int current = StringConfig.sToken;
        final int step = current + 105;
        StringConfig.sSequence = step % 128;
        final int parity = step % 2;
        final int nextStep = current + 19;
        StringConfig.sSequence = nextStep % 128;
        final int nextParity = nextStep % 2;
        final long adIdNumber = lovinAd.getAdIdNumber();
        int sequence = StringConfig.sSequence;
        final int n = sequence + 55;
        StringConfig.sToken = n % 128;
        // The id is returned only when n is even. For example, sToken 0 sets sSequence to 19, n
        // becomes 74 (even), and sToken ends at 50.
        if (n % 2 == 0) {
            sequence += 31;
            StringConfig.sToken = sequence % 128;
            final int lastParity = sequence % 2;
            return adIdNumber;
        }
        throw null;
    }
}
