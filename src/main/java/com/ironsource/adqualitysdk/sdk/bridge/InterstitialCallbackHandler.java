/*
 * Attaches a caller-supplied callback to a Presage interstitial through
 * PresageBridge.bindInterstitialCallback, updating PresageBridge's shared counter on the way, and
 * returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.List;

public final class InterstitialCallbackHandler implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callbacks) {
        // Arguments are positional: index 0 is the interstitial and index 1 its callback, and
        // other types throw ClassCastException.
        PresageInterstitial interstitial = (PresageInterstitial) args.get(0);
        PresageInterstitialCallback interstitialCallback = (PresageInterstitialCallback) args.get(1);
        int pendingCounter = PresageBridge.stateCounterNext;
        PresageBridge.stateCounter = (pendingCounter + 113) % 128;
        boolean useNullBranch = (pendingCounter + 113) % 2 == 0;

        PresageBridge.bindInterstitialCallback(interstitial, interstitialCallback);
        if (useNullBranch) {
            throw null;
        }
        return null;
    }
}
