/*
 * Bridge handler that resolves a String from the VastScenarioCreativeData in args element 0
 * through SmaatoAdUtils.resolveCreativeDataString. The String comes back only when both parity
 * checks pass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.List;

public final class CreativeDataStringResolver implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        VastScenarioCreativeData vastScenarioCreativeData = (VastScenarioCreativeData) args.get(0);
        // The parity of the shared counter decides whether the call result is returned.
        int i = SmaatoAdUtils.branchState + 71;
        SmaatoAdUtils.branchSeed = i % 128;
        // branchState 1 gives i 72, which is even, and then i2 104, which is also even, so the
        // string is returned; since 71 and 103 are both odd, the two checks agree unless the call
        // changes branchState.
        if (i % 2 == 0) {
            String str = SmaatoAdUtils.resolveCreativeDataString(vastScenarioCreativeData);
            int i2 = SmaatoAdUtils.branchState + 103;
            SmaatoAdUtils.branchSeed = i2 % 128;
            if (i2 % 2 == 0) {
                return str;
            }
            throw null;
        }
        // On the odd path the resolve call still runs for its effects before throw null raises
        // NullPointerException.
        SmaatoAdUtils.resolveCreativeDataString(vastScenarioCreativeData);
        throw null;
    }
}
