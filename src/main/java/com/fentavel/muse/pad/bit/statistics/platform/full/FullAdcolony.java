/*
 * Requests an AdColony interstitial for one waterfall step. load posts loadAd to the UI thread,
 * which checks the ad id and activity, configures the SDK with app options and the AdColony app
 * id, and requests the interstitial for the zone in adid. When the request fills, the load is
 * reported and a second listener replaces the first on the interstitial to report clicks, shows
 * and closes. An unfilled request, or a request call that throws, moves the waterfall to its next
 * source. No timeout is started here.
 */
package com.fentavel.muse.pad.bit.statistics.platform.full;

import android.app.Activity;
import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseFullUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.fentavel.muse.pad.bit.statistics.utils.L;

import app.ads.crypto.SizeFormatter;

public class FullAdcolony extends BaseFullUtils {

    public FullAdcolony(Activity activity, String senseName, String adid, AdsStatus adsStatus,WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus,loader,request);
    }


    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(this::loadAd);
    }

    private void loadAd() {
        if (StatManager.getInstance().getStatisticsApi() == null) {
            return;
        }
        // An empty zone id skips this source at once.
        if (TextUtils.isEmpty(adid)) {
            L.log(SizeFormatter.formatSize(1390858962072991674L));
            loader.loadads(request);
            return;
        }
        // A null activity also hands the request to the next source without touching the SDK.
        if (activity == null) {
            loader.loadads(request);
            return;
        }
        try {
            // Runs on every load, inside its own try, so a configure failure is printed and the
            // request below still goes ahead.
            AdColonyAppOptions adColonyAppOptions = new AdColonyAppOptions();
            // Sets the privacy-framework flag for the key from SizeFormatter to false before the
            // options are applied.
            adColonyAppOptions.setPrivacyFrameworkRequired(SizeFormatter.formatSize(1390858837518940090L), false);
            AdColony.setAppOptions(adColonyAppOptions);
            AdColony.configure(StatManager.getInstance().getStatisticsApi().getApplication(),
                    StatManager.getInstance().getStatisticsApi().getAdcolonyAppId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AdColonyInterstitialListener adColonyInterstitialListener = new AdColonyInterstitialListener() {
                @Override
                public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                    L.log(SizeFormatter.formatSize(1390859127281731258L));
                    if (request.getAdsCallback() != null) {

                        // Reports the load with this wrapper and null as the second argument,
                        // before the show-time listener is attached.
                        request.getAdsCallback().onAdLoadWithAdid(FullAdcolony.this, null, adsStatus, senseName, adid);
                    }

                    // From here on the interstitial reports to this listener instead of the
                    // request listener above.
                    adColonyInterstitial.setListener(new AdColonyInterstitialListener() {

                        @Override
                        public void onClicked(AdColonyInterstitial ad) {
                            super.onClicked(ad);
                            if (request.getAdsCallback() != null) {
                                request.getAdsCallback().onAdClicked(adsStatus, senseName, adid);
                            }

                        }

                        @Override
                        public void onExpiring(AdColonyInterstitial ad) {
                            super.onExpiring(ad);
                            // An expiring interstitial is closed at once rather than left to
                            // expire.
                            ad.close();
                        }

                        @Override
                        public void onOpened(AdColonyInterstitial ad) {
                            super.onOpened(ad);
                            if (request.getAdsCallback() != null) {
                                request.getAdsCallback().onAdShow(adsStatus, senseName, adid);
                            }
                        }

                        @Override
                        public void onClosed(AdColonyInterstitial ad) {
                            super.onClosed(ad);
                            if (request.getAdsCallback() != null) {
                                // Passes this wrapper along with the status, sense name and ad id.
                                request.getAdsCallback().onAdClose(FullAdcolony.this, adsStatus, senseName, adid);
                            }
                        }

                        @Override
                        public void onIAPEvent(AdColonyInterstitial ad, String product_id, int engagement_type) {
                            super.onIAPEvent(ad, product_id, engagement_type);
                        }

                        @Override
                        public void onLeftApplication(AdColonyInterstitial ad) {
                            super.onLeftApplication(ad);
                        }
                    });
                }

                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    super.onRequestNotFilled(zone);
                    L.log(SizeFormatter.formatSize(1390859226065978554L));
                    try {
                        // No fill means this zone has nothing to serve, so the loader tries the
                        // next source; its exceptions are printed.
                        loader.loadads(request);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            try {
                // If the request call itself throws, the next source is requested here, because
                // the outer catch only prints.
                AdColony.requestInterstitial(adid, adColonyInterstitialListener);
            } catch (Exception e) {
                loader.loadads(request);
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Only sets the destroyed flag; no AdColony object is held to release.
        super.onDestroy();

    }

    /**
     * Runs loadAd on the caller's thread instead of posting it like load.
     */
    public static void triggerLoad(FullAdcolony host) {
        host.loadAd();
    }

    @Override
    public void show() {

    }
}
