/*
 * Bridge handler that returns the VastCompanionScenario SmaatoAdUtils.extractCompanionScenario
 * takes from the VastScenario in args element 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.List;

public final class VastScenarioCompanionExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        VastScenario vastScenario = (VastScenario) args.get(0);
        // Advance the shared branch counters.
        int i = SmaatoAdUtils.branchSeed + 55;
        SmaatoAdUtils.branchState = i % 128;
        int i2 = i % 2;
        VastCompanionScenario companionScenario = SmaatoAdUtils.extractCompanionScenario(vastScenario);
        // This reads the state written before the call: seed 0 gives state 55, then seed (55 + 77)
        // % 128 = 4, and the companion is returned either way.
        int i3 = SmaatoAdUtils.branchState + 77;
        SmaatoAdUtils.branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return companionScenario;
    }
}
