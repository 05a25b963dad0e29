/*
 * Holds the state that an IronSource banner load shares with IronSourceListener: the banner
 * layout, a noReload flag checked before retrying the waterfall after a failed load, and an
 * optional impression listener. load() posts a LoadRunnable through StatManager.postRunOnUiThread.
 * onDestroy unregisters the impression listener and then asks IronSource to destroy the layout.
 */
package com.fentavel.muse.pad.bit.statistics.platform.banner;

import ads.LoadRunnable;

import app.callback.ImpressionListener;

import android.app.Activity;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseBannerUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public class BannerIronSource extends BaseBannerUtils {
    public IronSourceBannerLayout bannerLayout;
    public boolean noReload;
    public ImpressionListener impressionListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(impressionListener != null) {
            try {
                // Wrapped so that a failed removal cannot stop destroyBanner below from running.
                IronSource.removeImpressionDataListener(impressionListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        IronSource.destroyBanner(bannerLayout);
    }

    public BannerIronSource(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new LoadRunnable(this, 2));
    }
}
