/*
 * Bridge handler that forwards argument 0, without a cast, to UnityAdsBridge.onEvent and returns
 * null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class UnityEventHandler implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> list, CallContext callContext) {
        UnityAdsBridge.onEvent(list.get(0));
        return null;
    }
}
