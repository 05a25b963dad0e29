/*
 * Bridge handler that looks up the class named by argument 0 through
 * UnityAdsBridge.findBannerClass and returns the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class UnityFindBannerClassHandler implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> list, CallContext callContext) {
        return UnityAdsBridge.findBannerClass((String) list.get(0));
    }
}
