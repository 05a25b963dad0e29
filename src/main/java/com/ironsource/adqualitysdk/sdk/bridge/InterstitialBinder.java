/*
 * Bridge handler that passes an InterstitialAd and its InterstitialListener to
 * BidConfig.bindInterstitial and returns null, unless the shared step is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.List;

public final class InterstitialBinder implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        InterstitialAd interstitialAd = (InterstitialAd) list.get(0);
        InterstitialListener interstitialListener = (InterstitialListener) list.get(1);
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = BidConfig.counter + 81;
        BidConfig.backup = step % 128;
        // The char cast still compares as 97. Counter 0 gives 81, which is odd, so branch is 97
        // and ArithmeticException is thrown after binding. Counter 1 gives 82, so branch is 14 and
        // null is returned.
        int branch = step % 2 != 0 ? (char) 97 : 14;
        BidConfig.bindInterstitial(interstitialAd, interstitialListener);
        if (branch == 97) {
            try {
                int crash = 7 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }
}
