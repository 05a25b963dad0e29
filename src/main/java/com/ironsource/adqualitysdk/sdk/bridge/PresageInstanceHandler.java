/*
 * Returns the Presage singleton via PresageBridge.getPresageInstance after setting
 * stateCounterNext from stateCounter. The arguments and call context are never read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class PresageInstanceHandler implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callbacks) {
        int pendingCounter = PresageBridge.stateCounter;
        PresageBridge.stateCounterNext = (pendingCounter + 97) % 128;
        if ((pendingCounter + 97) % 2 != 0) {
            PresageBridge.getPresageInstance();
            throw null;
        }
        return PresageBridge.getPresageInstance();
    }
}
