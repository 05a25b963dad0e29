/*
 * Bridge handler that extracts the VastScenarioCreativeData of the VastMediaFileScenario in args
 * element 0. It returns it or throws, depending on the second counter check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.List;

public final class MediaFileScenarioCreativeDataExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        VastMediaFileScenario vastMediaFileScenario = (VastMediaFileScenario) args.get(0);
        // The parity of the shared counter decides whether the call result is returned.
        int i = SmaatoAdUtils.branchState + 25;
        SmaatoAdUtils.branchSeed = i % 128;
        int i2 = i % 2;
        VastScenarioCreativeData creativeData = SmaatoAdUtils.extractMediaFileCreativeData(vastMediaFileScenario);
        // Only this second value decides the outcome: branchState 1 gives 94, which is even, so
        // the data is returned; branchState 0 gives 93, so throw null follows the extraction.
        int i3 = SmaatoAdUtils.branchState + 93;
        SmaatoAdUtils.branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            return creativeData;
        }
        throw null;
    }
}
