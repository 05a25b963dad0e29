/*
 * Bridge handler that casts args element 0 to AdResponse and returns whatever
 * SmaatoAdUtils.convertAdResponse makes of it, updating both shared counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseConverter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        AdResponse adResponse = (AdResponse) args.get(0);
        // Advance the shared branch counters.
        int i = SmaatoAdUtils.branchSeed + 21;
        SmaatoAdUtils.branchState = i % 128;
        int i2 = i % 2;
        Object obj = SmaatoAdUtils.convertAdResponse(adResponse);
        // No branch depends on i2 or i4, so the converted object is returned on every path; this
        // step reads branchState and writes branchSeed, the reverse of the first update.
        int i3 = SmaatoAdUtils.branchState + 87;
        SmaatoAdUtils.branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return obj;
    }
}
