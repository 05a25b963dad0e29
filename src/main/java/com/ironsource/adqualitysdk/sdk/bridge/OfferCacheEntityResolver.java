/*
 * Gets a key string from the OfferCacheEntity in the first argument via HyprMXHelper.offerCacheKey
 * and returns it when primaryCounter is odd on entry; otherwise it throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;

import java.util.List;

public final class OfferCacheEntityResolver implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        OfferCacheEntity entity = (OfferCacheEntity) args.get(0);
        // The shared counters decide whether the key is returned or a NullPointerException is thrown.
        int step = HyprMXHelper.primaryCounter + 13;
        HyprMXHelper.secondaryCounter = step % 128;
        int parity = step % 2;
        String key = HyprMXHelper.offerCacheKey(entity);
        int next = HyprMXHelper.secondaryCounter + 99;
        HyprMXHelper.primaryCounter = next % 128;
        // Returns when next is odd. primaryCounter 1 gives step 14, secondaryCounter 14 and next
        // 113; 0 gives 13, then 112 and the throw.
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return key;
        }
        throw null;
    }
}
