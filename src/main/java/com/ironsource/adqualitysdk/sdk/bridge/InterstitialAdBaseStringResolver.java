/*
 * Bridge handler that resolves a String from the InterstitialAdBase in args element 0. The String
 * is returned only on the even-parity branch of branchState + 15.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.List;

public final class InterstitialAdBaseStringResolver implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        InterstitialAdBase interstitialAdBase = (InterstitialAdBase) args.get(0);
        // The parity of the shared counter decides whether the call result is returned.
        int i = SmaatoAdUtils.branchState + 15;
        SmaatoAdUtils.branchSeed = i % 128;
        // branchState 1 gives i 16 and seed 16; taking % 128 keeps parity, so an even seed always
        // makes i2 = seed + 1 odd.
        if (i % 2 == 0) {
            String str = SmaatoAdUtils.resolveInterstitialBaseString(interstitialAdBase);
            int i2 = SmaatoAdUtils.branchSeed + 1;
            SmaatoAdUtils.branchState = i2 % 128;
            if (i2 % 2 == 0) {
                // Reached only if the resolve call changed branchSeed, because otherwise i2 is odd
                // on this path; dividing by zero throws ArithmeticException.
                int i3 = 11 / 0;
            }
            return str;
        }
        SmaatoAdUtils.resolveInterstitialBaseString(interstitialAdBase);
        throw null;
    }
}
