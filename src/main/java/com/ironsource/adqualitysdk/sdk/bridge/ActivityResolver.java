/*
 * Bridge handler that casts its first argument to an InneractiveFullscreenAdActivity, passes it to
 * InneractiveAccessor.resolveActivity and returns that object as is.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.List;

public final class ActivityResolver implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InneractiveFullscreenAdActivity activity = (InneractiveFullscreenAdActivity) args.get(0);
        // This reads sequenceNext but stores into sequence, reduced modulo 128 so it stays within
        // 0..127; for example 125 + 5 = 130 is stored as 2.
        int counter = InneractiveAccessor.sequenceNext + 5;
        InneractiveAccessor.sequence = counter % 128;
        int parity = counter % 2;
        Object resolveActivity = InneractiveAccessor.resolveActivity(activity);
        int next = InneractiveAccessor.sequenceNext + 15;
        InneractiveAccessor.sequence = next % 128;
        if (next % 2 == 0) {
            int failure = 81 / 0;
        }
        return resolveActivity;
    }
}
