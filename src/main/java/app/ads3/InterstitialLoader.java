/*
 * Runnable that, for kind 0, loads a full-screen ad for a FullMax request, and for any other kind
 * passes the target to AdView.OooOO0. The kind 0 flow requires the statistics API and falls back
 * to the request's loader when the ad unit id or activity is missing. Otherwise it initializes the
 * AppLovin SDK, reuses a recent, ready ad from FullMax.loadedAds, or builds a MaxInterstitialAd
 * wired to MaxAdEvents for load results and MaxRevenueCallback for revenue. loadedAds is static
 * state keyed by ad unit id; MaxRevenueCallback removes the entry once revenue is paid.
 */
package app.ads3;

import android.text.TextUtils;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.platform.full.FullMax;
import com.fentavel.muse.pad.bit.statistics.platform.full.MaxAdEvents;
import com.fentavel.muse.pad.bit.statistics.utils.L;

import io.bidmachine.rendering.ad.view.AdView;

import java.util.Date;

import app.ads.crypto.SizeFormatter;

public final class InterstitialLoader implements Runnable {
    public final int kind;
    public final Object target;

    public InterstitialLoader(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                FullMax fullMax = (FullMax) this.target;
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    if (TextUtils.isEmpty(fullMax.adid)) {
                        L.log(SizeFormatter.decode(1390863729486690234L));
                        fullMax.loader.loadads(fullMax.request);
                    } else if (fullMax.activity == null) {
                        fullMax.loader.loadads(fullMax.request);
                    } else {
                        try {
                            // The mediation provider is set before initializeSdk, with
                            // INSTANCE_FORMAT as the init listener, which ignores the result; a
                            // failure here is printed and loading still goes on.
                            AppLovinSdk.getInstance(fullMax.loader.getContext()).setMediationProvider(SizeFormatter.decode(1390863652177278906L));
                            AppLovinSdk.initializeSdk(fullMax.loader.getContext(), SdkConfigHelper.INSTANCE_FORMAT);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                        // Reuse a cached ad that is still fresh (under 30 minutes) and ready.
                        FullMax localMax = (FullMax) FullMax.loadedAds.get(fullMax.adid);
                        if (localMax != null) {
                            // With a loadTime of 0, the cached ad passes at now = 1799999 and
                            // fails at now = 1800000.
                            if (System.currentTimeMillis() - localMax.loadTime < 1800000L && localMax.interstitialAd != null && localMax.interstitialAd.isReady()) {
                                // The cached object takes over the current caller's activity,
                                // senseName, status, loader and request, so its later callbacks
                                // report against this request.
                                localMax.activity = fullMax.activity;
                                localMax.senseName = fullMax.senseName;
                                localMax.adsStatus = fullMax.adsStatus;
                                localMax.loader = fullMax.loader;
                                localMax.request = fullMax.request;
                                L.log(SizeFormatter.decode(1390863634997409722L) + new Date(localMax.loadTime));
                                // The callback receives the cached instance rather than fullMax,
                                // with null as the second argument.
                                if (fullMax.request.getAdsCallback() != null) {
                                    fullMax.request.getAdsCallback().onAdLoadWithAdid(localMax, null, fullMax.adsStatus, fullMax.senseName, fullMax.adid);
                                }
                                return;
                            }

                            // A stale or unready entry is removed so that the fresh load below
                            // replaces it.
                            L.log(SizeFormatter.decode(1390856917668558778L));
                            FullMax.loadedAds.remove(fullMax.adid);
                        }

                        try {
                            fullMax.interstitialAd = new MaxInterstitialAd(fullMax.adid, fullMax.activity);
                            MaxAdEvents adEvents = new MaxAdEvents(fullMax);
                            fullMax.interstitialAd.setRevenueListener(new MaxRevenueCallback(fullMax));
                            fullMax.interstitialAd.setListener(adEvents);

                            try {
                                // loadStartTime is stamped just before loading; if saveLog or
                                // loadAd throws, the failure goes to adEvents.onAdLoadFailed with
                                // a null error, as a failed load would.
                                fullMax.loadStartTime = System.currentTimeMillis();
                                StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.decode(1390856848949082042L), fullMax.senseName, SizeFormatter.decode(1390856805999409082L));
                                fullMax.interstitialAd.loadAd();
                            } catch (Exception exception) {
                                adEvents.onAdLoadFailed(fullMax.adid, null);
                                exception.printStackTrace();
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }

                return;
            default:
                AdView.OooOO0((AdView) this.target);
        }
    }
}
