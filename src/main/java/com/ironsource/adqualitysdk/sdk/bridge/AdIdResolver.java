/*
 * Casts the first argument to a Facebook Ad, gets its id through AdsBridgeHelper.resolveAdId, and
 * returns the id only when secondaryCounter, read after the lookup, is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.Ad;

import java.util.List;

public final class AdIdResolver implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        Ad ad = (Ad) args.get(0);
        // The shared counters decide whether the id is returned or a NullPointerException is thrown.
        int step = AdsBridgeHelper.secondaryCounter + 79;
        AdsBridgeHelper.primaryCounter = step % 128;
        int parity = step % 2;
        String id = AdsBridgeHelper.resolveAdId(ad);
        int next = AdsBridgeHelper.secondaryCounter + 9;
        AdsBridgeHelper.primaryCounter = next % 128;
        // secondaryCounter 1 gives next 10, so the id is returned; 0 gives 9 and a
        // NullPointerException.
        if ((next % 2 != 0 ? 99 : 23) == 23) {
            return id;
        }
        throw null;
    }
}
