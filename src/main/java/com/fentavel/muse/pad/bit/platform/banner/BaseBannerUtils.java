package com.fentavel.muse.pad.bit.platform.banner;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.impl.oO0000Oo;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;

import com.ironsource.mediationsdk.ISBannerSize;

import ads.loader.AdLoader2;
import ads.loader.AdSelector;
import ads.loader.BaseAdLoader;
import app.ads.callback.AppSession;
import app.ads.callback.SkipConfig;
import app.network.AdConfigProvider;

/**
 * Base of the banner loaders of each platform, beside BaseFullUtils and BaseNativeUtils. The
 * reload task checks loaded and sets loading before it asks the loader again.
 */
public abstract class BaseBannerUtils extends BaseAdLoader {
    public boolean loaded;
    public boolean loading;
    public boolean paused;
    /**
     * Reloads the slot after the refresh interval, unless this banner is destroyed or loaded.
     */
    public final Runnable refreshTask;

    public BaseBannerUtils(Activity activity, String page, String adid, AdsStatus adsStatus, AdLoader2 loader, AdSelector request) {
        super(activity, page, adid, adsStatus, loader, request);
        refreshTask = new oO0000Oo(this, loader, request, 1);
    }

    public final boolean isLoading() {
        return loading;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final boolean isPaused() {
        return paused;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final void cancelRefresh() {
        SkipConfig.getInstance().getHandler().removeCallbacks(refreshTask);
    }

    /**
     * Type 1 is the standard banner; any other type is the larger (medium rectangle) format.
     */
    public final boolean isBanner() {
        return adsStatus.type == 1;
    }

    /**
     * True once the loader is destroyed or its activity is finishing: a banner is then no longer
     * created.
     */
    public final boolean isFinish() {
        return isDestroy() || activity == null || activity.isFinishing();
    }

    /**
     * Load steps are logged only in the ads' test mode.
     */
    public final boolean isLogEnable() {
        Object provider = AppSession.getInstance().sessionProvider;
        return provider instanceof AdConfigProvider && ((AdConfigProvider) provider).isTestMode();
    }

    public final void log(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * The ironSource size of this placement: the standard banner or the medium rectangle.
     */
    public final ISBannerSize calculateBannerAdDimension() {
        return isBanner() ? ISBannerSize.BANNER : ISBannerSize.RECTANGLE;
    }

    /**
     * Wraps the platform's banner view in a full-width container that centres it, so every
     * platform hands the same kind of view to the banner slot; the callers then set its height.
     */
    public final View addBannerMargin(View banner) {
        FrameLayout container = new FrameLayout(activity);
        if (banner != null) {
            if (banner.getParent() instanceof ViewGroup) {
                ((ViewGroup) banner.getParent()).removeView(banner);
            }
            container.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    /**
     * Lifecycle hooks that do nothing by default; a platform overrides them when its view needs
     * them.
     */
    public void onResume() {
    }

    public void onPause() {
    }
}
