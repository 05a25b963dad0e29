/*
 * Relays AdMob banner events from the SDK's AdListener to the BannerAdmob it wraps, reading that
 * banner's activity, request, status, sense name and ad id. A load failure tears the banner down
 * and, unless noReload is set, asks the waterfall loader to move on with the same request. A
 * successful load either puts the view back into its current attached parent or hands it to the
 * request's callback. Clicks and closes reach the callback only while the activity is alive, and
 * clicks also bump a click counter and save a stats event.
 */
package com.fentavel.muse.pad.bit.statistics.platform.banner;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.crypto.SizeFormatter;

import app.telemetry.AdFrequencyPolicy;
import app.telemetry.StatsReporter;

public final class AdmobListener extends AdListener {
    public final BannerAdmob banner;

    public AdmobListener(BannerAdmob banner) {this.banner = banner;}

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        L.log(SizeFormatter.formatSize(1390886686086887354L));
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        L.log(SizeFormatter.formatSize(1390888782030927802L));
        // A destroyed activity ends handling here, so the close callback is never invoked for it;
        // only the activity class name and a log string are recorded.
        if (banner.activity.isDestroyed()) {
            L.log(banner.activity.getClass().getName() + SizeFormatter.formatSize(1390888683246679994L));
            return;
        }
        if (banner.request.getAdsCallback() != null) {
            banner.request.getAdsCallback().onAdClose(banner, banner.adsStatus, banner.senseName, banner.adid);
        }
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        L.log(SizeFormatter.formatSize(1390886930900023226L) + loadAdError.getMessage());
        // Teardown runs before the retry, so BannerAdmob has already cleared adView when the
        // loader moves on.
        banner.onDestroy();
        if(!banner.noReload){
            try {
                // Loader exceptions are caught and printed so they do not escape the SDK callback.
                banner.loader.loadads(banner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        L.log(SizeFormatter.formatSize(1390886845000677306L));
        // An ad that finishes loading after the activity is gone or the banner was marked
        // destroyed is discarded instead of shown.
        if (banner.activity.isDestroyed() || banner.destroyed) {
            banner.onDestroy();
            L.log(SizeFormatter.formatSize(1390886754806364090L));
            return;
        }
        // re-attach to an existing container, otherwise hand the view to the callback
        ViewGroup parent = null;
        if(banner.adView != null){
            if(banner.adView.getParent() != null){
                parent = (ViewGroup) banner.adView.getParent();
                // The view must leave its old parent before any re-add, because Android's addView
                // throws IllegalStateException for a view that still has a parent; if that parent
                // is no longer attached to a window, the view stays detached and goes to the
                // callback instead.
                parent.removeView(banner.adView);
            }
        }
        if(parent != null && parent.isAttachedToWindow()) {
            parent.addView(banner.adView);
        }
        else{
            if(banner.request.getAdsCallback() != null) {
                banner.request.getAdsCallback().onAdLoadWithAdid(banner, banner.adView, banner.adsStatus, banner.senseName, banner.adid);
            }
        }
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        L.log(SizeFormatter.formatSize(1390888644591974330L));
        if (banner.activity.isDestroyed()) {
            L.log(banner.activity.getClass().getName() + SizeFormatter.formatSize(1390888580167464890L));
            return;
        }
        // Counting happens only for a live activity, and before the stats event and callback.
        AdFrequencyPolicy.incrementClickCount();
        StatsReporter.saveEventDefault(banner.activity, banner.senseName, SizeFormatter.formatSize(1390888541512759226L),
                PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type), banner.adid);
        if (banner.request.getAdsCallback() != null) {
            banner.request.getAdsCallback().onAdClicked(banner.adsStatus, banner.senseName, banner.adid);
        }
    }
}
