package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Bridge handler that maps a name string to an Enum through InneractiveAccessor.resolveEnum.
 */
public final class EnumResolver implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        // A first argument that is not a String throws ClassCastException.
        String name = (String) args.get(0);
        int counter = InneractiveAccessor.sequence + 45;
        InneractiveAccessor.sequenceNext = counter % 128;
        int parity = counter % 2;
        Enum resolveEnum = InneractiveAccessor.resolveEnum(name);
        int next = InneractiveAccessor.sequence + 45;
        InneractiveAccessor.sequenceNext = next % 128;
        if (next % 2 != 0) {
            int failure = 61 / 0;
        }
        return resolveEnum;
    }
}
