/*
 * Fetches the Facebook DynamicLoader via AdsBridgeHelper.dynamicLoader() and returns it when
 * primaryCounter is even; an odd value raises ArithmeticException after the fetch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.internal.dynamicloading.DynamicLoader;

import java.util.List;

public final class DynamicLoaderProvider implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        // The shared counters decide whether the loader is returned or an ArithmeticException is thrown.
        int step = AdsBridgeHelper.primaryCounter + 47;
        AdsBridgeHelper.secondaryCounter = step % 128;
        int parity = step % 2;
        DynamicLoader loader = AdsBridgeHelper.dynamicLoader();
        // Overwrites the secondaryCounter stored above. primaryCounter 0 gives 117, which is odd,
        // and a return; 1 gives 118 and the division by zero.
        int next = AdsBridgeHelper.primaryCounter + 117;
        AdsBridgeHelper.secondaryCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 0) {
            int trap = 62 / 0;
        }
        return loader;
    }
}
