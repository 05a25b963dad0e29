/*
 * Relays IronSource banner events to the BannerIronSource it wraps. A successful load either
 * re-adds the layout to its current attached parent or hands it to the request callback; if the
 * activity or banner is already destroyed, the banner is torn down instead. A failure destroys the
 * banner and retries the waterfall unless noReload is set. A click saves a stats event, notifies
 * the callback and schedules a BroadcastRunnable on the main looper. The remaining events only
 * log.
 */
package com.fentavel.muse.pad.bit.statistics.platform.banner;

import app.callback.BroadcastRunnable;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import app.ads.crypto.SizeFormatter;

import app.telemetry.StatsReporter;

public final class IronSourceListener implements BannerListener {
    public final BannerIronSource banner;

    public IronSourceListener(BannerIronSource banner) {this.banner = banner;}

    @Override
    public final void onBannerAdLoaded() {
        L.log(SizeFormatter.formatSize(1390878375325169594L));
        // A layout that loads after the activity is gone or the banner was marked destroyed is
        // torn down instead of shown.
        if (banner.activity.isDestroyed() || banner.destroyed) {
            banner.onDestroy();
            L.log(SizeFormatter.formatSize(1390878272245954490L));
            return;
        }

        // re-attach to an existing container, otherwise hand the view to the callback
        ViewGroup finalDisplayLayout = null;
        if(banner.bannerLayout != null){
            if(banner.bannerLayout.getParent() != null){
                finalDisplayLayout = (ViewGroup) banner.bannerLayout.getParent();
                // Removal comes before any re-add because addView throws for a view that still has
                // a parent; if the old parent is detached from the window, the layout goes to the
                // callback instead.
                finalDisplayLayout.removeView(banner.bannerLayout);
            }
        }

        if(finalDisplayLayout != null && finalDisplayLayout.isAttachedToWindow()) {
            finalDisplayLayout.addView(banner.bannerLayout);
        }
        else{
            if(banner.request.getAdsCallback() != null) {
                banner.request.getAdsCallback().onAdLoadWithAdid(banner, banner.bannerLayout, banner.adsStatus, banner.senseName, banner.adid);
            }
        }
    }

    @Override
    public final void onBannerAdLoadFailed(IronSourceError ironSourceError) {
        L.log(SizeFormatter.formatSize(1390878156281837498L) + ironSourceError.getErrorMessage());
        banner.onDestroy();
        // Teardown has already run, so a retry starts the next source rather than reusing this
        // layout; loader exceptions are printed, not thrown.
        if(!banner.noReload){
            try {
                banner.loader.loadads(banner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBannerAdScreenPresented() {
        L.log(SizeFormatter.formatSize(1390877963008309178L));
    }

    @Override
    public final void onBannerAdScreenDismissed() {
        L.log(SizeFormatter.formatSize(1390879942988232634L));
    }

    @Override
    public final void onBannerAdLeftApplication() {
        L.log(SizeFormatter.formatSize(1390879758304638906L));
    }

    @Override
    public final void onBannerAdClicked() {
        L.log(SizeFormatter.formatSize(1390878066087524282L));
        // Unlike the AdMob and InMobi click handlers, this has no destroyed-activity check and no
        // AdFrequencyPolicy click count.
        StatsReporter.saveEventDefault(banner.activity, banner.senseName, SizeFormatter.formatSize(1390877954418374586L),
                PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type), banner.adid);
        if (banner.request.getAdsCallback() != null) {
            banner.request.getAdsCallback().onAdClicked(banner.adsStatus, banner.senseName, banner.adid);
        }
        try {
            // The runnable receives this listener and runs 1500 ms later on the main thread, after
            // the stats event and callback; scheduling errors are printed rather than thrown.
            new Handler(Looper.getMainLooper()).postDelayed(new BroadcastRunnable(this), 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
