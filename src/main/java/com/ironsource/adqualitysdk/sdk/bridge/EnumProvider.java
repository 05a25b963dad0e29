/*
 * Converts the string in the first argument to an enum value with InMobiHelper.enumFromString and
 * returns it when primaryCounter is even; an odd value still runs the conversion, then throws a
 * NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class EnumProvider implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        String name = (String) args.get(0);
        // The shared counters decide whether the value is returned or a NullPointerException is thrown.
        int step = InMobiHelper.primaryCounter + 67;
        InMobiHelper.secondaryCounter = step % 128;
        // primaryCounter 0 gives step 67, which is odd, so the value is returned and
        // secondaryCounter becomes 65; 1 gives 68 and the throw.
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            Enum<?> value = InMobiHelper.enumFromString(name);
            int next = InMobiHelper.primaryCounter + 65;
            InMobiHelper.secondaryCounter = next % 128;
            int parity = next % 2;
            return value;
        }
        InMobiHelper.enumFromString(name);
        throw null;
    }
}
