/*
 * Receives AppLovin MAX events for one BannerMax and turns them into statistics, app callbacks and
 * waterfall fallback. A click is recorded as an event and forwarded, and a hidden ad is reported
 * as closed unless the activity is gone. A failed load releases the view and, unless retryDisabled
 * is set, asks the loader for the next source. A successful load logs a time bucket, then either
 * reattaches the view to its live parent or wraps it in a sized container handed to the app
 * callback.
 */
package com.fentavel.muse.pad.bit.statistics.platform.banner;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.L;

import app.ads.crypto.SizeFormatter;

import app.telemetry.StatsReporter;

public final class MaxBannerAdListener implements MaxAdViewAdListener {
    /**
     * Shared with BannerMax: the listener reads and writes its adView, destroyed flag and request.
     */
    public final BannerMax banner;

    public MaxBannerAdListener(BannerMax banner) {
        this.banner = banner;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        L.log(SizeFormatter.formatSize(1390875836999497658L));
        // The platform label is the platform name, a fixed separator and the network name reported
        // by the ad, so click events record which network behind MAX served it.
        StatsReporter.saveEventDefault(banner.loader.getContext(), banner.senseName, SizeFormatter.formatSize(1390875798344791994L), PlatformName.getName(banner.adsStatus.name) + SizeFormatter.formatSize(1390875772574988218L) + ad.getNetworkName(), PlatformType.getName(banner.adsStatus.type), banner.adid);
        // The app callback is optional; every callback use in this listener checks it for null
        // first.
        if (banner.request.getAdsCallback() != null) {
            banner.request.getAdsCallback().onAdClicked(banner.adsStatus,  banner.senseName, banner.adid);
        }
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure is only logged; the view stays in place and no fallback starts.
        L.log(SizeFormatter.formatSize(1390875690970609594L) + error.getMessage());
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        L.log(SizeFormatter.formatSize(1390875983028385722L));
        // Once the activity is destroyed, the close is logged with the activity's class name and
        // not forwarded.
        if (banner.activity.isDestroyed()) {
            L.log(banner.activity.getClass().getName() + SizeFormatter.formatSize(1390875875654203322L));
            return;
        }
        if (banner.request.getAdsCallback() != null) {
            banner.request.getAdsCallback().onAdClose(banner, banner.adsStatus, banner.senseName, banner.adid);
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        L.log(SizeFormatter.formatSize(1390875781164922810L) + error.getMessage());
        // The view is destroyed and nulled here, so banner.onDestroy below finds no view and only
        // runs the base cleanup.
        if (banner.adView != null) {
            banner.adView.destroy();
            banner.adView = null;
        }
        banner.onDestroy();
        // Fallback: the same request goes back to the loader for its next source. An exception
        // from that call is printed, not rethrown.
        if (!banner.retryDisabled) {
            try {
                banner.loader.loadads(banner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAdLoaded(final MaxAd ad) {
        L.log(SizeFormatter.formatSize(1390875386027931578L));
        long time = System.currentTimeMillis() - banner.loadStartTime;
        // Whole seconds, truncated: a 3,500 ms load gives 3 and lands in the under-4 bucket, while
        // 12,000 ms gives 12 and lands in the last bucket.
        long loadDuration = time / 1000L;
        // Banners and medium rectangles log to separate event families: one load event, then
        // exactly one duration bucket out of under 1, 2, 3, 4, 5 and 10 seconds, or 10 and over.
        if (banner.isBanner()) {
            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390875287243683770L), banner.senseName, SizeFormatter.formatSize(1390875278653749178L));
            if (loadDuration < 1L) {
                StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390875201344337850L), banner.senseName, SizeFormatter.formatSize(1390875192754403258L));
            } else if (loadDuration < 2L) {
                StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390875124034926522L), banner.senseName, SizeFormatter.formatSize(1390875081085253562L));
            } else if (loadDuration < 3L) {
                StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390875012365776826L), banner.senseName, SizeFormatter.formatSize(1390875003775842234L));
            } else if (loadDuration < 4L) {
                StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390874935056365498L), banner.senseName, SizeFormatter.formatSize(1390874892106692538L));
            } else if (loadDuration < 5L) {
                StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390874823387215802L), banner.senseName, SizeFormatter.formatSize(1390874814797281210L));
            } else if (loadDuration < 10L) {
                StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390874746077804474L), banner.senseName, SizeFormatter.formatSize(1390874703128131514L));
            } else {
                StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390874638703622074L), banner.senseName, SizeFormatter.formatSize(1390874630113687482L));
            }
        } else {
            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390874539919374266L), banner.senseName, SizeFormatter.formatSize(1390876695992956858L));
            if (loadDuration < 1L) {
                StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390876644453349306L), banner.senseName, SizeFormatter.formatSize(1390876635863414714L));
            } else if (loadDuration < 2L) {
                StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390876558554003386L), banner.senseName, SizeFormatter.formatSize(1390876549964068794L));
            } else if (loadDuration < 3L) {
                StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390876472654657466L), banner.senseName, SizeFormatter.formatSize(1390876464064722874L));
            } else if (loadDuration < 4L) {
                StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390876386755311546L), banner.senseName, SizeFormatter.formatSize(1390876378165376954L));
            } else if (loadDuration < 5L) {
                StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390876300855965626L), banner.senseName, SizeFormatter.formatSize(1390876292266031034L));
            } else if (loadDuration < 10L) {
                StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390876214956619706L), banner.senseName, SizeFormatter.formatSize(1390876206366685114L));
            } else {
                StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390876133352241082L), banner.senseName, SizeFormatter.formatSize(1390876124762306490L));
            }
        }

        // A result that arrives after the activity or the banner was destroyed is released instead
        // of shown.
        if (banner.activity.isDestroyed() || banner.destroyed) {
            banner.onDestroy();
            L.log(SizeFormatter.formatSize(1390876025978058682L));
        } else {
            ViewGroup parent = null;
            // The view is detached first because a view can belong to only one parent at a time.
            if (banner.adView.getParent() != null) {
                parent = (ViewGroup) banner.adView.getParent();
                parent.removeView(banner.adView);
            }
            // If the old parent is still attached to a window, the view goes back into it and the
            // app is not called again. A detached old parent is dropped and a new container is
            // built.
            if (parent != null && parent.isAttachedToWindow()) {
                parent.addView(banner.adView);
            } else {
                // Container size in pixels is 320x50 dp for a banner or 300x250 dp otherwise,
                // scaled by screen density, so at density 2.0 a banner becomes 640x100 px.
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.isBanner() ? 320 : 300, banner.activity.getResources().getDisplayMetrics());
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.isBanner() ? 50 : 250, banner.activity.getResources().getDisplayMetrics());
                LinearLayout frameLayout = new LinearLayout(banner.loader.getContext());
                frameLayout.setOrientation(LinearLayout.VERTICAL);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                frameLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                frameLayout.addView(banner.adView);
                // The tag carries the ad view so the receiver of the container can reach it.
                frameLayout.setTag(banner.adView);
                if (banner.request.getAdsCallback() != null) {
                    banner.request.getAdsCallback().onAdLoadWithAdid(banner, frameLayout, banner.adsStatus, banner.senseName, banner.adid);
                }
            }
        }
    }
}
