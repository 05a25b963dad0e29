package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class EnumResolver implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        String name = (String) args.get(0);
        // The shared counters decide whether the value is returned or a NullPointerException is thrown.
        int step = InMobiHelper.secondaryCounter + 33;
        InMobiHelper.primaryCounter = step % 128;
        if ((step % 2 != 0 ? 13 : 47) == 47) {
            Enum<?> value = InMobiHelper.enumFromName(name);
            int next = InMobiHelper.secondaryCounter + 107;
            InMobiHelper.primaryCounter = next % 128;
            if ((next % 2 != 0 ? 5 : 11) == 11) {
                return value;
            }
            throw null;
        }
        InMobiHelper.enumFromName(name);
        throw null;
    }
}
