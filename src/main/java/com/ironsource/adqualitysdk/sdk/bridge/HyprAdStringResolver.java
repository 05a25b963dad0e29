/*
 * Reads a string from the HyprMX Ad in the first argument via HyprMXHelper.adString and returns it
 * when secondaryCounter is even on entry; an odd value runs the call, then throws a
 * NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.Ad;

import java.util.List;

public final class HyprAdStringResolver implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        Ad ad = (Ad) args.get(0);
        // The shared counters decide whether the value is returned or an exception is thrown.
        int step = HyprMXHelper.secondaryCounter + 1;
        HyprMXHelper.primaryCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            String value = HyprMXHelper.adString(ad);
            int next = HyprMXHelper.primaryCounter + 63;
            HyprMXHelper.secondaryCounter = next % 128;
            // primaryCounter was just set to an odd step, so next is even. secondaryCounter 0
            // gives step 1, next 64 and a return, as long as adString leaves primaryCounter alone.
            if ((next % 2 != 0 ? 1 : 0) == 1) {
                int trap = 95 / 0;
            }
            return value;
        }
        HyprMXHelper.adString(ad);
        throw null;
    }
}
