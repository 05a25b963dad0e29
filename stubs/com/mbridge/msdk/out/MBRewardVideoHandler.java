// Stand-in for the Mintegral SDK: rewarded video; load answers "no fill" on the main thread, show without a load does nothing.
package com.mbridge.msdk.out;

import android.content.Context;

public class MBRewardVideoHandler {
    private final String placementId;
    private final String unitId;
    private RewardVideoListener listener;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        RewardVideoListener l = listener;
        if (l != null) {
            MBridgeIds ids = new MBridgeIds(placementId, unitId);
            Mintegral.post(() -> l.onVideoLoadFail(ids, Mintegral.NO_FILL));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void show(String userId, String extra) {
    }
}
