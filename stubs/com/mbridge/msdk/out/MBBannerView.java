// Stand-in for the Mintegral SDK: a banner view; load answers "no fill" on the main thread.
package com.mbridge.msdk.out;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    private BannerAdListener listener;
    private String placementId;
    private String unitId;

    public MBBannerView(Context context) {
        super(context);
    }

    public MBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The size is dropped; only the ids are kept for the failure callback.
     */
    public void init(BannerSize size, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        BannerAdListener l = listener;
        if (l != null) {
            MBridgeIds ids = new MBridgeIds(placementId, unitId);
            Mintegral.post(() -> l.onLoadFailed(ids, Mintegral.NO_FILL));
        }
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void release() {
        listener = null;
    }
}
