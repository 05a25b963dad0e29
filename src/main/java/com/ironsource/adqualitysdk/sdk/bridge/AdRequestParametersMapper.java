/*
 * Bridge handler that converts AdRequestParameters through BidConfig.requestParametersMap and
 * returns the result, or throws, depending on the parity of the shared counter step.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.List;

public final class AdRequestParametersMapper implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        AdRequestParameters adRequestParameters = (AdRequestParameters) list.get(0);
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = BidConfig.counter + 43;
        BidConfig.backup = step % 128;
        // Counter 1 gives 44, which is even, so branch is 56 and the result is returned. Counter 0
        // gives 43, so branch is 92 and a NullPointerException follows.
        int branch = step % 2 != 0 ? 92 : 56;
        Object requestParametersMap = BidConfig.requestParametersMap(adRequestParameters);
        if (branch != 92) {
            return requestParametersMap;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
