/*
 * Bridge handler that extracts the VastMediaFileScenario from the VastScenario in args element 0.
 * It returns it only when the second counter value is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.List;

public final class VastScenarioMediaFileExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        VastScenario vastScenario = (VastScenario) args.get(0);
        // The parity of the shared counter decides whether the call result is returned.
        int i = SmaatoAdUtils.branchState + 107;
        SmaatoAdUtils.branchSeed = i % 128;
        int i2 = i % 2;
        VastMediaFileScenario mediaFileScenario = SmaatoAdUtils.extractMediaFileScenario(vastScenario);
        // branchState 1 gives 90, which is even, so the media file scenario is returned;
        // branchState 0 gives 89, and throw null follows the extraction.
        int i3 = SmaatoAdUtils.branchState + 89;
        SmaatoAdUtils.branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            return mediaFileScenario;
        }
        throw null;
    }
}
