/*
 * Bridge handler that casts argument 0 to IUnityAdsListener and passes it to
 * UnityAdsBridge.addListener. It advances UnityAdsBridge's shared stateIndex and stateBase around
 * that call and returns null on the normal path.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

public final class UnityAddListenerHandler implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> list, CallContext callContext) {
        IUnityAdsListener listener = (IUnityAdsListener) list.get(0);
        int step = UnityAdsBridge.stateIndex + 93;
        UnityAdsBridge.stateBase = step % 128;
        // The listener is added before this parity, taken from stateIndex + 93, is acted on.
        boolean even = !(step % 2 != 0);
        UnityAdsBridge.addListener(listener);
        if (!even) {
            throw null;
        }
        int nextStep = UnityAdsBridge.stateBase + 33;
        UnityAdsBridge.stateIndex = nextStep % 128;
        // Returns null when stateBase + 33 is odd.
        if ((nextStep % 2 == 0 ? '<' : 'N') != '<') {
            return null;
        }
        int failure = 1 / 0;
        return null;
    }
}
