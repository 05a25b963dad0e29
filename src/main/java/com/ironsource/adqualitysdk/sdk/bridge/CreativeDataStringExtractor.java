/*
 * Bridge handler that returns the String SmaatoAdUtils.extractCreativeDataString takes from the
 * VastScenarioCreativeData in args element 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.List;

public final class CreativeDataStringExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        VastScenarioCreativeData vastScenarioCreativeData = (VastScenarioCreativeData) args.get(0);
        // Advance the shared branch counters.
        int i = SmaatoAdUtils.branchState + 43;
        SmaatoAdUtils.branchSeed = i % 128;
        int i2 = i % 2;
        String str = SmaatoAdUtils.extractCreativeDataString(vastScenarioCreativeData);
        // Both updates read branchState and write branchSeed, so this one replaces the first;
        // state 0 sets the seed to 43, then to 117 if the call leaves the state alone.
        int i3 = SmaatoAdUtils.branchState + 117;
        SmaatoAdUtils.branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }
}
