/*
 * Bridge handler that removes the IUnityAdsListener in argument 0 through
 * UnityAdsBridge.removeListener and returns null. Unlike the other handlers, it has no branch that
 * depends on parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

public final class UnityRemoveListenerHandler implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> list, CallContext callContext) {
        IUnityAdsListener listener = (IUnityAdsListener) list.get(0);
        int step = UnityAdsBridge.stateIndex + 111;
        UnityAdsBridge.stateBase = step % 128;
        int parity = step % 2;
        UnityAdsBridge.removeListener(listener);
        // This step reads the stateBase just written, so 111 is added twice: from stateIndex 0,
        // stateBase becomes 111 and stateIndex becomes 222 % 128 = 94.
        int nextStep = UnityAdsBridge.stateBase + 111;
        UnityAdsBridge.stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }
}
