/*
 * Loads an AdColony banner or medium rectangle as one step of an ad waterfall. load() defers the
 * work through StatManager.postRunOnUiThread, and startLoad exposes the private loadAd to outside
 * callers. loadAd returns early when no statistics API is registered, hands the request on when
 * the zone id is empty, configures the SDK with privacy options and the app id, then requests a
 * view. A filled request goes to the request callback unless the activity or banner is already
 * destroyed, and an unfilled one hands the request on.
 */
package com.fentavel.muse.pad.bit.statistics.platform.banner;

import android.app.Activity;
import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyZone;
import com.applovin.exoplayer2.ui.OooO00o_2;
import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseBannerUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.fentavel.muse.pad.bit.statistics.utils.L;

import app.ads.crypto.SizeFormatter;

public class BannerAdcolony extends BaseBannerUtils {

    private void loadAd() {
        // Without a statistics API there is no application or app id to configure with, so the
        // method returns without calling the loader and the waterfall does not advance from here.
        if (StatManager.getInstance().getStatisticsApi() == null) return;
        // no zone id configured: hand the request on to the next source
        if(TextUtils.isEmpty(adid)){
            L.log(SizeFormatter.formatSize(1390879487721699258L));
            loader.loadads(request);
            return;
        }
        // Configuration failures are only printed; the view request below still runs.
        try {
            AdColonyAppOptions appOptions = new AdColonyAppOptions()
                    .setPrivacyFrameworkRequired(SizeFormatter.formatSize(1390879371757582266L), true);
            AdColony.setAppOptions(appOptions);
            AdColony.configure(StatManager.getInstance().getStatisticsApi().getApplication(),
                    StatManager.getInstance().getStatisticsApi().getAdcolonyAppId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The requested size depends on isBanner(): BANNER when true, MEDIUM_RECTANGLE otherwise.
        AdColony.requestAdView(adid, new AdColonyAdViewListener(){
            @Override
            public void onRequestFilled(AdColonyAdView ad) {
                // A fill that arrives after the activity or banner was destroyed is dropped and
                // cleanup runs instead of delivering the view.
                if (activity.isDestroyed() || destroyed) {
                    onDestroy();
                    return;
                }
                if (request.getAdsCallback() != null) {
                    request.getAdsCallback().onAdLoadWithAdid(BannerAdcolony.this, ad, adsStatus, senseName, adid);
                }
            }
            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                // no fill for this zone: hand the request on to the next source
                loader.loadads(request);
            }
        },isBanner() ? AdColonyAdSize.BANNER : AdColonyAdSize.MEDIUM_RECTANGLE);

    }

    @Override
    public void onDestroy() {
        // Adds nothing to the base cleanup; the AdColony view given to the callback is not kept in
        // a field here.
        super.onDestroy();

    }

    public static void startLoad(BannerAdcolony _this) {
        _this.loadAd();
    }

    public BannerAdcolony(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        // Loading is not run on the caller's thread but posted through StatManager.
        StatManager.getInstance().postRunOnUiThread(new OooO00o_2(this, 2));
    }
}
