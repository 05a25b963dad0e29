/*
 * Bridge handler that ignores its arguments, reads InneractiveAccessor.getCount and returns it
 * boxed as an Integer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class Counter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        int counter = InneractiveAccessor.sequenceNext + 91;
        InneractiveAccessor.sequence = counter % 128;
        // The args list is never read, so an empty list is accepted.
        int count = InneractiveAccessor.getCount();
        int next = InneractiveAccessor.sequence + 73;
        InneractiveAccessor.sequenceNext = next % 128;
        return Integer.valueOf(count);
    }
}
