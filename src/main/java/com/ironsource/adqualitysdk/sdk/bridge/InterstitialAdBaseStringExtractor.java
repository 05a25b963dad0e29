/*
 * Bridge handler that returns the String SmaatoAdUtils.extractInterstitialBaseString takes from
 * the InterstitialAdBase in args element 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.List;

public final class InterstitialAdBaseStringExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        InterstitialAdBase interstitialAdBase = (InterstitialAdBase) args.get(0);
        // Advance the shared branch counters.
        int i = SmaatoAdUtils.branchState + 61;
        SmaatoAdUtils.branchSeed = i % 128;
        int i2 = i % 2;
        String str = SmaatoAdUtils.extractInterstitialBaseString(interstitialAdBase);
        // This reads the seed written before the call: state 0 gives seed 61, then state (61 +
        // 109) % 128 = 42.
        int i3 = SmaatoAdUtils.branchSeed + 109;
        SmaatoAdUtils.branchState = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }
}
