/*
 * Ignores its arguments and returns MintegralAccessor.sharedState. If flowCounter was odd on
 * entry, it throws ArithmeticException after reading the value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class DefaultValueProvider2 implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // Parity of the shared counter decides whether the trap runs.
        int step = MintegralHooks.MintegralAccessor.flowCounter + 57;
        MintegralHooks.MintegralAccessor.flowSeed = step % 128;
        int parity = step % 2;
        Object value = MintegralHooks.MintegralAccessor.sharedState();
        int nextStep = MintegralHooks.MintegralAccessor.flowCounter + 69;
        MintegralHooks.MintegralAccessor.flowSeed = nextStep % 128;
        // The counter is unchanged, so 0 gives flowSeed 57 and then 69, which is odd, and the
        // value is returned.
        if(nextStep % 2 == 0) {
            try {
                int m = 6 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }
}
