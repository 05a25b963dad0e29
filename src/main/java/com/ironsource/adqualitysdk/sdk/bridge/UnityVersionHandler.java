package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class UnityVersionHandler implements BridgeBase.BridgeHandler {
    @Override
    public Object handle(List<Object> list, CallContext callContext) {
        return UnityAdsBridge.getVersion();
    }
}
