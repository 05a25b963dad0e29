/*
 * Bridge handler that returns the String that SmaatoAdUtils.extractAdResponseString derives from
 * the AdResponse in args element 0, updating the shared counters before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseStringConverter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        AdResponse adResponse = (AdResponse) args.get(0);
        // Advance the shared branch counters.
        int i = SmaatoAdUtils.branchSeed + 31;
        SmaatoAdUtils.branchState = i % 128;
        int i2 = i % 2;
        String str = SmaatoAdUtils.extractAdResponseString(adResponse);
        // This overwrites the branchState written before the call; with branchSeed 0 the value
        // moves from 31 to 87 if the call leaves the seed alone.
        int i3 = SmaatoAdUtils.branchSeed + 87;
        SmaatoAdUtils.branchState = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }
}
