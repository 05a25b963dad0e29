/*
 * Bridge handler that extracts a String from the VastCompanionScenario in args element 0. It
 * returns the String only when the chained counter value is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.List;

public final class CompanionScenarioStringExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        VastCompanionScenario vastCompanionScenario = (VastCompanionScenario) args.get(0);
        // The parity of the shared counter decides whether the call result is returned.
        int i = SmaatoAdUtils.branchState + 1;
        SmaatoAdUtils.branchSeed = i % 128;
        int i2 = i % 2;
        String str = SmaatoAdUtils.extractCompanionString(vastCompanionScenario);
        int i3 = SmaatoAdUtils.branchSeed + 27;
        SmaatoAdUtils.branchState = i3 % 128;
        // For branchState below 127, i3 equals branchState + 28: state 1 gives seed 2, then 29,
        // which is odd, so the string is returned; state 0 gives 28, which is even, so
        // NullPointerException follows the extraction.
        if (i3 % 2 != 0) {
            return str;
        }
        throw null;
    }
}
