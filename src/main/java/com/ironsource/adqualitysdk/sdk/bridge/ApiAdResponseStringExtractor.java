/*
 * Bridge handler that returns the String SmaatoAdUtils.extractApiResponseString takes from the
 * ApiAdResponse in args element 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.List;

public final class ApiAdResponseStringExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        ApiAdResponse apiAdResponse = (ApiAdResponse) args.get(0);
        // Advance the shared branch counters; their parity selects the branch below.
        int i = SmaatoAdUtils.branchSeed + 11;
        SmaatoAdUtils.branchState = i % 128;
        boolean z = i % 2 == 0;
        String str = SmaatoAdUtils.extractApiResponseString(apiAdResponse);
        // Dividing by the constant 1 cannot throw, so when z is true the flow still reaches the
        // return with the same string as when it is false.
        if (z) {
            int i2 = 73 / 1;
        }
        return str;
    }
}
