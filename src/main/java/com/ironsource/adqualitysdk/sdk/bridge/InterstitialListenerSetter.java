/*
 * Registers an InterstitialListener, the first list element, through
 * FairBidMediation.setInterstitialListener, and returns null as its result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.List;

public final class InterstitialListenerSetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        InterstitialListener listener = (InterstitialListener) list.get(0);
        int step = FairBidMediation.fairBid + 101;
        FairBidMediation.branchCounter = step % 128;
        // flag keeps the step's parity: with an odd fairBid on entry, step is even,
        // setInterstitialListener returns, and next = fairBid + 57 is even, so null is returned;
        // an odd step ends in NullPointerException after registration.
        int flag = step % 2 != 0 ? 1 : 0;
        FairBidMediation.setInterstitialListener(listener);
        if (flag != 1) {
            int next = FairBidMediation.fairBid + 57;
            FairBidMediation.branchCounter = next % 128;
            if ((next % 2 != 0 ? 67 : 46) == 46) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
