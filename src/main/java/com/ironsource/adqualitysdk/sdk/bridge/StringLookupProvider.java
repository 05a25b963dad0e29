/*
 * Looks up the key in the first argument with HyprMXHelper.stringLookup and returns the Object
 * when primaryCounter is odd on entry; an even value runs the lookup, then throws a
 * NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class StringLookupProvider implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        String key = (String) args.get(0);
        // The shared counters decide whether the value is returned or a NullPointerException is thrown.
        int step = HyprMXHelper.primaryCounter + 121;
        HyprMXHelper.secondaryCounter = step % 128;
        // primaryCounter 1 gives step 122, which is even, so the value is returned and
        // secondaryCounter becomes 124; 0 gives 121 and the throw.
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            Object value = HyprMXHelper.stringLookup(key);
            int next = HyprMXHelper.primaryCounter + 123;
            HyprMXHelper.secondaryCounter = next % 128;
            int parity = next % 2;
            return value;
        }
        HyprMXHelper.stringLookup(key);
        throw null;
    }
}
