// Stand-in for the Mintegral SDK: the splash ad; preLoad answers "no fill" on the main thread, show without a load does nothing.
package com.mbridge.msdk.out;

import android.view.ViewGroup;

public class MBSplashHandler {
    public static final int NO_FILL_CODE = 0;

    private final String placementId;
    private final String unitId;
    private MBSplashLoadListener loadListener;

    public MBSplashHandler(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        this.loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
    }

    public void preLoad() {
        MBSplashLoadListener l = loadListener;
        if (l != null) {
            MBridgeIds ids = new MBridgeIds(placementId, unitId);
            Mintegral.post(() -> l.onLoadFailed(ids, Mintegral.NO_FILL, NO_FILL_CODE));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void show(ViewGroup container) {
    }

    public void onDestroy() {
        loadListener = null;
    }
}
