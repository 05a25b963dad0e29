/*
 * Bridge handler that casts argument 0 to MaioAdsListenerInterface and passes it to
 * MaioAdapter.registerListener. It advances MaioAdapter's shared counters before and after that
 * call, and returns null when the parity check passes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioSetListenerHandler implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> list, CallContext callContext) {
        MaioAdsListenerInterface listener = (MaioAdsListenerInterface) list.get(0);
        int step = MaioAdapter.stateBase + 79;
        MaioAdapter.stateIndex = step % 128;
        boolean even = false;
        // even is true when stateBase + 79 is even; from stateBase 1, the sum 80 is even.
        if (!(step % 2 != 0)) {
            even = true;
        }
        MaioAdapter.registerListener(listener);
        if (even) {
            int nextStep = MaioAdapter.stateBase + 69;
            MaioAdapter.stateIndex = nextStep % 128;
            int parity = nextStep % 2;
            return null;
        }
        throw null;
    }
}
