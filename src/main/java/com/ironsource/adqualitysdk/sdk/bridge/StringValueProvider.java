package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class StringValueProvider implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        String key = (String) args.get(0);
        // The shared counters decide whether the value is returned or a NullPointerException is thrown.
        int step = InMobiHelper.secondaryCounter + 99;
        InMobiHelper.primaryCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            return InMobiHelper.stringValue(key);
        }
        InMobiHelper.stringValue(key);
        throw null;
    }
}
