/*
 * Binds the InterstitialAdListener in the second argument to the InterstitialAd in the first via
 * AdsBridgeHelper.bindInterstitialListener, and returns null when primaryCounter is even on entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;

public final class InterstitialListenerBinder implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        InterstitialAd ad = (InterstitialAd) args.get(0);
        InterstitialAdListener listener = (InterstitialAdListener) args.get(1);
        // The shared counters decide whether the call completes normally or throws.
        int step = AdsBridgeHelper.primaryCounter + 99;
        AdsBridgeHelper.secondaryCounter = step % 128;
        int branch = step % 2 == 0 ? 10 : 92;
        AdsBridgeHelper.bindInterstitialListener(ad, listener);
        // The binding has run on either branch. primaryCounter 0 gives step 99, which is odd, so
        // secondaryCounter ends at 51 and null is returned; 1 gives 100 and a
        // NullPointerException.
        if (branch != 10) {
            int next = AdsBridgeHelper.primaryCounter + 51;
            AdsBridgeHelper.secondaryCounter = next % 128;
            int parity = next % 2;
            return null;
        }
        throw null;
    }
}
