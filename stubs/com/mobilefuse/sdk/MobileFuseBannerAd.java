// Stand-in for the MobileFuse SDK: a banner view whose load always ends in onAdNotFilled on the main thread.
package com.mobilefuse.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MobileFuseBannerAd extends FrameLayout {
    private Listener listener;

    public MobileFuseBannerAd(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setAutorefreshEnabled(boolean enabled) {
    }

    public void setAutorefreshInterval(int seconds) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdNotFilled();
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    /** Internal refresh callbacks of the banner; nothing is loaded, so there is nothing to do. */
    public static void OooO0O0(MobileFuseBannerAd banner) {
    }

    public static void OooO0OO(MobileFuseBannerAd banner) {
    }

    public enum AdSize {
        BANNER_320x50, BANNER_300x250
    }

    public interface Listener {
        void onAdLoaded();

        void onAdNotFilled();

        void onAdError(AdError adError);

        void onAdRendered();

        void onAdClicked();

        void onAdExpired();

        void onAdExpanded();

        void onAdCollapsed();
    }
}
