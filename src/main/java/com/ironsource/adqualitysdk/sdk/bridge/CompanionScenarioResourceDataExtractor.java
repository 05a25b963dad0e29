/*
 * Bridge handler that returns the VastScenarioResourceData that SmaatoAdUtils.extractResourceData
 * takes from the VastCompanionScenario in args element 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.List;

public final class CompanionScenarioResourceDataExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        VastCompanionScenario vastCompanionScenario = (VastCompanionScenario) args.get(0);
        // Advance the shared branch counters.
        int i = SmaatoAdUtils.branchSeed + 7;
        SmaatoAdUtils.branchState = i % 128;
        int i2 = i % 2;
        VastScenarioResourceData resourceData = SmaatoAdUtils.extractResourceData(vastCompanionScenario);
        // The value is returned whatever the parity; with branchSeed 0, branchState becomes 7
        // before the call and 33 after, provided the call does not change the seed.
        int i3 = SmaatoAdUtils.branchSeed + 33;
        SmaatoAdUtils.branchState = i3 % 128;
        int i4 = i3 % 2;
        return resourceData;
    }
}
