/*
 * Bridge handler that returns the byte array SmaatoAdUtils.extractApiResponseBytes takes from the
 * ApiAdResponse in args element 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.List;

public final class ApiAdResponseBytesExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        ApiAdResponse apiAdResponse = (ApiAdResponse) args.get(0);
        // Advance the shared branch counters; their parity does not affect the result below.
        int i = SmaatoAdUtils.branchSeed + 107;
        SmaatoAdUtils.branchState = i % 128;
        int i2 = i % 2 == 0 ? 0 : 1;
        byte[] bytes = SmaatoAdUtils.extractApiResponseBytes(apiAdResponse);
        // The divisor i2 + 1 is 1 here, so the division yields 45 and cannot throw; the bytes are
        // returned on both sides of this test.
        if (i2 == 0) {
            int i3 = 45 / (i2 + 1);
        }
        return bytes;
    }
}
