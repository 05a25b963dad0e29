/*
 * Returns ChartboostHelper.flagEnabled() boxed as a Boolean without throwing here, and writes
 * primaryCounter twice.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class BooleanFlagProvider implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        // Advance the shared counters around the call.
        int step = ChartboostHelper.secondaryCounter + 89;
        ChartboostHelper.primaryCounter = step % 128;
        int parity = step % 2;
        boolean enabled = ChartboostHelper.flagEnabled();
        // Overwrites the primaryCounter set before the call: secondaryCounter 0 first stores 89,
        // then 9.
        int next = ChartboostHelper.secondaryCounter + 9;
        ChartboostHelper.primaryCounter = next % 128;
        int nextParity = next % 2;
        return enabled;
    }
}
