/*
 * Bridge handler that returns the StaticResource SmaatoAdUtils.extractStaticResource takes from
 * the VastScenarioResourceData in args element 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.List;

public final class ResourceDataStaticResourceExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        VastScenarioResourceData vastScenarioResourceData = (VastScenarioResourceData) args.get(0);
        // Advance the shared branch counters.
        int i = SmaatoAdUtils.branchState + 95;
        SmaatoAdUtils.branchSeed = i % 128;
        int i2 = i % 2;
        StaticResource staticResource = SmaatoAdUtils.extractStaticResource(vastScenarioResourceData);
        // Both updates write branchSeed from branchState, so this one replaces the first; state 0
        // sets it to 95 and then to 55, and the resource is returned either way.
        int i3 = SmaatoAdUtils.branchState + 55;
        SmaatoAdUtils.branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return staticResource;
    }
}
