// Stand-in for the Smaato SDK: a banner view whose load always ends in NO_AD_AVAILABLE on the main thread.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.ad.BannerAdSize;

public class BannerView extends FrameLayout {
    private EventListener eventListener;
    private String adSpaceId;

    public BannerView(Context context) {
        super(context);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public String getCreativeId() {
        return null;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }

    /**
     * Unlike Smaato's BannerView, this stub never requests a banner: it only stores the id and
     * posts NO_AD_AVAILABLE to the listener on the main thread.
     */
    public void loadAd(String adSpaceId, BannerAdSize bannerAdSize) {
        this.adSpaceId = adSpaceId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null) {
                eventListener.onAdFailedToLoad(this, BannerError.NO_AD_AVAILABLE);
            }
        });
    }

    public void onAdImpression() {
        if (eventListener != null) {
            eventListener.onAdImpression(this);
        }
    }

    public void destroy() {
        eventListener = null;
    }

    /** Banner events; every one is optional. */
    public interface EventListener {
        default void onAdLoaded(BannerView bannerView) {
        }

        default void onAdFailedToLoad(BannerView bannerView, BannerError bannerError) {
        }

        default void onAdImpression(BannerView bannerView) {
        }

        default void onAdClicked(BannerView bannerView) {
        }

        default void onAdTTLExpired(BannerView bannerView) {
        }
    }
}
