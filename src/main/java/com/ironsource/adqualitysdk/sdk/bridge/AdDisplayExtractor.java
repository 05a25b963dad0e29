/*
 * Bridge handler that hands an Ad.Display to BidConfig.displayPayload and returns the result, or
 * throws, depending on the parity of the shared counter step.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdDisplayExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        Ad.Display display = (Ad.Display) list.get(0);
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = BidConfig.counter + 41;
        BidConfig.backup = step % 128;
        // Counter 1 gives 42, which is even, so branch is 97 and the payload is returned. Counter
        // 0 gives 41, so branch is 12 and a NullPointerException follows.
        int branch = step % 2 != 0 ? 12 : 97;
        Object displayPayload = BidConfig.displayPayload(display);
        if (branch != 12) {
            return displayPayload;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
