/*
 * Returns the id of the CBInPlay in the first argument from ChartboostHelper.inPlayId after
 * updating both counters; this handler has no throwing path.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.List;

public final class InPlayIdResolver implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        CBInPlay play = (CBInPlay) args.get(0);
        // Advance the shared counters around the call.
        int step = ChartboostHelper.secondaryCounter + 45;
        ChartboostHelper.primaryCounter = step % 128;
        int parity = step % 2;
        String id = ChartboostHelper.inPlayId(play);
        // Chains off the primaryCounter just stored: secondaryCounter 0 gives primaryCounter 45,
        // then secondaryCounter 112.
        int next = ChartboostHelper.primaryCounter + 67;
        ChartboostHelper.secondaryCounter = next % 128;
        int nextParity = next % 2;
        return id;
    }
}
