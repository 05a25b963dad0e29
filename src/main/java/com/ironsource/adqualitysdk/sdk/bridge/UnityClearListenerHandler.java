/*
 * Bridge handler that passes the IUnityAdsListener in argument 0 to UnityAdsBridge.clearListener
 * and returns null, updating the shared counters before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

public final class UnityClearListenerHandler implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> list, CallContext callContext) {
        IUnityAdsListener listener = (IUnityAdsListener) list.get(0);
        int step = UnityAdsBridge.stateIndex + 71;
        UnityAdsBridge.stateBase = step % 128;
        boolean even = !(step % 2 != 0);
        UnityAdsBridge.clearListener(listener);
        // This parity check runs after clearListener, so the listener is cleared on either branch.
        if (!even) {
            int failure = 33 / 0;
        }
        int nextStep = UnityAdsBridge.stateIndex + 113;
        UnityAdsBridge.stateBase = nextStep % 128;
        int parity = nextStep % 2;
        return null;
    }
}
