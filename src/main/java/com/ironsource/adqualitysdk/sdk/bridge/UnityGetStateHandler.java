/*
 * Bridge handler that reads no arguments and returns UnityAdsBridge.getState(). getState runs on
 * both branches, so its effects happen whatever the counter parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class UnityGetStateHandler implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> list, CallContext callContext) {
        int step = UnityAdsBridge.stateIndex + 115;
        UnityAdsBridge.stateBase = step % 128;
        if (step % 2 != 0) {
            UnityAdsBridge.getState();
            throw null;
        }
        Object state = UnityAdsBridge.getState();
        // The state is returned only when stateIndex + 85 is even.
        int nextStep = UnityAdsBridge.stateIndex + 85;
        UnityAdsBridge.stateBase = nextStep % 128;
        boolean even = !(nextStep % 2 != 0);
        if (even) {
            return state;
        }
        throw null;
    }
}
