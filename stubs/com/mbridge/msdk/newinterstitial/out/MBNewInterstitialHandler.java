// Stand-in for the Mintegral SDK: the new interstitial; load answers "no fill" on the main thread, show without a load does nothing.
package com.mbridge.msdk.newinterstitial.out;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.Mintegral;

public class MBNewInterstitialHandler {
    private final String placementId;
    private final String unitId;
    private NewInterstitialListener listener;

    public MBNewInterstitialHandler(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        NewInterstitialListener l = listener;
        if (l != null) {
            MBridgeIds ids = new MBridgeIds(placementId, unitId);
            Mintegral.post(() -> l.onResourceLoadFail(ids, Mintegral.NO_FILL));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
