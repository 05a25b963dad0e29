/*
 * Binds the AdListener in the second argument to the AdView in the first via
 * AdsBridgeHelper.bindAdViewListener, advances the shared counters, and always returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.List;

public final class AdViewListenerBinder implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        AdView view = (AdView) args.get(0);
        AdListener listener = (AdListener) args.get(1);
        // Advance the shared counters around the call.
        int step = AdsBridgeHelper.primaryCounter + 37;
        AdsBridgeHelper.secondaryCounter = step % 128;
        int parity = step % 2;
        AdsBridgeHelper.bindAdViewListener(view, listener);
        // Reads the secondaryCounter just written. From primaryCounter 0, secondaryCounter becomes
        // 37 and primaryCounter then becomes 88, as long as the bind leaves the counters
        // unchanged.
        int next = AdsBridgeHelper.secondaryCounter + 51;
        AdsBridgeHelper.primaryCounter = next % 128;
        int nextParity = next % 2;
        return null;
    }
}
