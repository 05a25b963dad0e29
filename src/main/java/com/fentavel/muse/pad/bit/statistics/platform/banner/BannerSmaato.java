/*
 * Loads a Smaato banner or medium rectangle for the waterfall loader. load() posts a task to the
 * UI thread, which reaches loadBannerAd through startLoad. An empty ad id sends the request
 * straight back to the loader; otherwise a BannerView is built and SmaatoBannerEventListener
 * handles its load failures.
 */
package com.fentavel.muse.pad.bit.statistics.platform.banner;

import android.app.Activity;
import android.text.TextUtils;

import app.request.AdHelper;
import app.ads.crypto.SizeFormatter;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseBannerUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.applovin.impl.oO00o000;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerView;

/**
 * Banner backed by Smaato's BannerView. The view is built in loadBannerAd and kept in a field,
 * so onDestroy can destroy it.
 */
public class BannerSmaato extends BaseBannerUtils {
    private BannerView bannerView;
    public BannerSmaato(Activity activity, String adid, String senseName, AdsStatus adsStatus, WaterfallAdLoader adsLoader, AdsRequest adsRequest) {
        super(activity, adid, senseName, adsStatus,adsLoader,adsRequest );
    }

    // Entry point for the task posted from load().
    public static void startLoad(BannerSmaato banner) {
        banner.loadBannerAd();
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new oO00o000(this,4));
    }
    @Override
    public void onDestroy() {
        // The view is destroyed before the base cleanup runs, the reverse of the order in the
        // other banner classes.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        super.onDestroy();
    }

    private void loadBannerAd() {
        // Without a statistics API the method returns with no view built and no fallback to
        // another source.
        if (StatManager.getInstance().getStatisticsApi()==null){
            return;
        }
        // Debug mode replaces the configured ad id with a fixed one.
        if (AdHelper.isAdDebugEnabled()) {
            adid = SizeFormatter.formatSize(1390877804094519226L);
        }
        if (TextUtils.isEmpty(adid)) {
            L.log(SizeFormatter.formatSize(1390877748259944378L));
            // With no ad id to load, the loader moves on with the same request.
            loader.loadads(request);
        } else {
            bannerView = new BannerView(loader.getContext());
            bannerView.setEventListener(new SmaatoBannerEventListener(this));
            // Example: when isBanner() is true the 320x50 size is used; otherwise the 300x250
            // medium rectangle is used.
            BannerAdSize adSize = isBanner() ? BannerAdSize.XX_LARGE_320x50 : BannerAdSize.MEDIUM_RECTANGLE_300x250;
            bannerView.loadAd(adid, adSize);
        }
    }
}
