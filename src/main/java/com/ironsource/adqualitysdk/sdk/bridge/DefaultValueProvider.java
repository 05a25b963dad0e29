/*
 * Ignores its arguments and returns MBridgeAccessor.currentState when flowCounter was even on
 * entry. An odd counter ends in ArithmeticException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class DefaultValueProvider implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MBridgeAccessor.flowCounter + 57;
        MintegralHooks.MBridgeAccessor.flowSeed = step % 128;
        boolean z = step % 2 == 0;
        Object value;
        // Both branches call currentState; only the even-step branch then divides by zero.
        if (!z) {
            value = MintegralHooks.MBridgeAccessor.currentState();
        } else {
            value = MintegralHooks.MBridgeAccessor.currentState();
            try {
                int trap = 76 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = MintegralHooks.MBridgeAccessor.flowCounter + 123;
        MintegralHooks.MBridgeAccessor.flowSeed = nextStep % 128;
        // flowCounter is never written in this method, so 0 gives flowSeed 57 and then 123, which
        // is odd, and the value is returned.
        if (nextStep % 2 != 0) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
