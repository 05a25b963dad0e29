/*
 * Routes banner ad events into a shared BannerState and keeps the banner views in step with them.
 * When a loader delivers a view, the view and loader are stored. Unless the banner was closed, the
 * view then replaces the container's children, a close overlay is added, and a display opportunity
 * is recorded for the placement. The placeholder view is hidden afterwards. Loaders that are not
 * banner utilities are destroyed, display and display-failure events hide views, and the remaining
 * events do nothing.
 */
package app.ads.callbacks;

import ads.loader.BaseAdLoader;
import app.ads.state.BannerState;
import app.ads.AdDisplayLimiter;
import app.ads.AdEventListener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.platform.banner.BaseBannerUtils;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

// 横幅广告事件监听器
public final class BannerCallback implements AdEventListener {
    /**
     * Shared with the code that configured it; this listener writes loaded, bannerUtils and
     * bannerView, and reads closed, container, placement and adView.
     */
    public final BannerState state;
    public final Activity activity;
    public final Action0 onShow;

    public BannerCallback(BannerState state, Activity activity) {
        this.state = state;
        this.activity = activity;
        this.onShow = null;
    }
    @Override
    public final void onAdViewReady(@Nullable BaseAdLoader baseAdLoader, @Nullable View view) {
        // loaded is cleared on every delivery, including when the loader turns out not to be a
        // banner.
        state.loaded = false;
        if (baseAdLoader instanceof BaseBannerUtils) {
            state.bannerUtils = (BaseBannerUtils) baseAdLoader;
            state.bannerView = view;
            // A closed banner still keeps the new loader and view, but nothing is attached to the
            // screen.
            if (!state.closed) {
                ViewGroup container = state.container;
                if (container != null) {
                    // Clearing first leaves the container holding only the newest banner and its
                    // overlay, so repeated loads do not stack views.
                    container.removeAllViews();
                    state.container.addView(state.bannerView);
                    // Added after the banner, so the overlay is the later child and is drawn above
                    // it.
                    AdDisplayUtils.addCloseOverlay(activity, state.container);
                    state.container.postInvalidate();
                    // An opportunity is counted only when the banner was actually attached to a
                    // container.
                    AdDisplayLimiter.recordAdOpportunity(activity, state.placement);
                }
            }
            Action0 onShowCallback = this.onShow;
            if (onShowCallback != null) {
                onShowCallback.call();
            }
            View adView = state.adView;
            if (adView != null) {
                // The placeholder adView is hidden once a banner is ready.
                adView.setVisibility(View.GONE);
            }
        } else if (baseAdLoader != null) {
            // A non-banner loader cannot be stored in this state, so it is destroyed; a null
            // loader is simply ignored.
            baseAdLoader.onDestroy();
        }
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdLoadFailed() {
    }

    @Override
    public final void onAdDisplayed() {
        // On display, both the container and the placeholder are hidden.
        View container = state.container;
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        View adView = state.adView;
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdHidden() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDisplayFailed() {
        // A display failure clears loaded and hides only the placeholder, leaving the container as
        // it is.
        state.loaded = false;
        View adView = state.adView;
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }
}
