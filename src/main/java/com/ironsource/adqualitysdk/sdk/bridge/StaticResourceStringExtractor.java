/*
 * Bridge handler that returns the String SmaatoAdUtils.extractStaticResourceString takes from the
 * StaticResource in args element 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.List;

public final class StaticResourceStringExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        StaticResource resource = (StaticResource) args.get(0);
        // Advance the shared branch counters.
        int i = SmaatoAdUtils.branchSeed + 89;
        SmaatoAdUtils.branchState = i % 128;
        int i2 = i % 2;
        String str = SmaatoAdUtils.extractStaticResourceString(resource);
        // Both updates write branchState from branchSeed, so this one replaces the first; seed 0
        // sets it to 89 and then to 93, and the string is returned either way.
        int i3 = SmaatoAdUtils.branchSeed + 93;
        SmaatoAdUtils.branchState = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }
}
