// Stand-in for the MobileFuse SDK: a native ad whose load always ends in onAdNotFilled on the main thread, so it never has assets.
package com.mobilefuse.sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class MobileFuseNativeAd {
    private Listener listener;

    public MobileFuseNativeAd(Context context, String placementId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdNotFilled();
            }
        });
    }

    /**
     * Each has check gives false and each text getter returns its default argument, where the SDK
     * reports the loaded ad's assets.
     */
    public boolean hasIcon() {
        return false;
    }

    public View getIconView() {
        return null;
    }

    public Drawable getIconDrawable() {
        return null;
    }

    public boolean hasTitle() {
        return false;
    }

    public String getTitle(String defaultValue) {
        return defaultValue;
    }

    public boolean hasSponsoredText() {
        return false;
    }

    public String getSponsoredText(String defaultValue) {
        return defaultValue;
    }

    public boolean hasDescriptionText() {
        return false;
    }

    public String getDescriptionText(String defaultValue) {
        return defaultValue;
    }

    public boolean hasCtaButtonText() {
        return false;
    }

    public String getCtaButtonText(String defaultValue) {
        return defaultValue;
    }

    public boolean hasDisplayUrl() {
        return false;
    }

    public String getDisplayUrl(String defaultValue) {
        return defaultValue;
    }

    public View getMainContentView() {
        return null;
    }

    /**
     * Ignores its views, which the SDK registers for clicks.
     */
    public void registerViewForInteraction(View adView, List<View> clickableViews) {
    }

    public interface Listener {
        void onAdLoaded();

        void onAdNotFilled();

        void onAdError(AdError adError);

        void onAdRendered();

        void onAdClicked();

        void onAdExpired();
    }
}
