/*
 * Gets a List from the WebTrafficObject in the first argument via HyprMXHelper.webTrafficList and
 * returns it when secondaryCounter is even on entry; an odd value runs the call, then throws a
 * NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.List;

public final class WebTrafficListResolver implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        WebTrafficObject traffic = (WebTrafficObject) args.get(0);
        // The shared counters decide whether the list is returned or a NullPointerException is thrown.
        int step = HyprMXHelper.secondaryCounter + 85;
        HyprMXHelper.primaryCounter = step % 128;
        // secondaryCounter 0 gives step 85, which is odd, so the list is returned and
        // primaryCounter becomes 93; 1 gives 86 and the throw.
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            List trafficList = HyprMXHelper.webTrafficList(traffic);
            int next = HyprMXHelper.secondaryCounter + 93;
            HyprMXHelper.primaryCounter = next % 128;
            int parity = next % 2;
            return trafficList;
        }
        HyprMXHelper.webTrafficList(traffic);
        throw null;
    }
}
