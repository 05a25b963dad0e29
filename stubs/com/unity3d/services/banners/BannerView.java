// Stand-in for the Unity Ads SDK: the banner view. load() answers "no fill" through the listener
// on the main thread; the view never shows an ad.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerAdView);
    }

    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public IListener getListener() {
        return listener;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                IListener current = listener;
                if (current != null) {
                    current.onBannerFailedToLoad(BannerView.this, new BannerErrorInfo("No fill for placement " + placementId));
                }
            }
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }

    /**
     * Gives null, though the constructor kept the id the real view returns.
     */
    public String getPlacementId() {
        return null;
    }

    /**
     * Gives null, not the size passed in, which the real view returns.
     */
    public Object getSize() {
        return null;
    }
}
