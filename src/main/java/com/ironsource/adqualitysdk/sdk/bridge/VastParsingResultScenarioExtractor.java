/*
 * Bridge handler that returns the VastScenario SmaatoAdUtils.extractScenario takes from the
 * VastParsingResult in args element 0, unless the second parity check fails.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.ad.VastParsingResult;
import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.List;

public final class VastParsingResultScenarioExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        VastParsingResult vastParsingResult = (VastParsingResult) args.get(0);
        // Advance the shared branch counters; their parity may fail the call below.
        int i = SmaatoAdUtils.branchSeed + 123;
        SmaatoAdUtils.branchState = i % 128;
        int i2 = i % 2;
        VastScenario scenario = SmaatoAdUtils.extractScenario(vastParsingResult);
        int i3 = SmaatoAdUtils.branchSeed + 65;
        SmaatoAdUtils.branchState = i3 % 128;
        // branchSeed 0 gives i3 65, which is odd, so the scenario is returned; an odd seed such as
        // 1 gives 66, and the division by zero throws ArithmeticException after the extraction.
        if (i3 % 2 == 0) {
            int i4 = 45 / 0;
        }
        return scenario;
    }
}
