/*
 * Bridge handler that looks up the class named by argument 0 through UnityAdsBridge.findClass and
 * returns the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class UnityFindClassHandler implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> list, CallContext callContext) {
        return UnityAdsBridge.findClass((String) list.get(0));
    }
}
