// Stand-in for the InMobi SDK: a banner view; load answers "no fill" on the main thread.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.inmobi.ads.listeners.BannerAdEventListener;

public class InMobiBanner extends FrameLayout {
    public enum AnimationType {
        ROTATE_HORIZONTAL_AXIS
    }

    private BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here, unlike InMobi, which applies the size.
     */
    public void setBannerSize(int widthDp, int heightDp) {
    }

    /**
     * Ignored here; InMobi animates banner refreshes with it.
     */
    public void setAnimationType(AnimationType type) {
    }

    public void load() {
        BannerAdEventListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdLoadFailed(this,
                    new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL)));
        }
    }

    public void destroy() {
        listener = null;
    }
}
