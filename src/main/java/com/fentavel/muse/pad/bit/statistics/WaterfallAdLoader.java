/*
 * Loads ads for an AdsRequest as a waterfall, trying one queued AdsStatus entry at a time. Each
 * call to loadads first checks for a connected network and a non-empty queue, then removes the
 * head entry, resolves its ad unit id and picks a platform class from the entry's name code and an
 * ad kind from its type code. Types 0 and 3 pick a native class, 1 and 5 a banner class, and 2 a
 * full-screen class. Entries that cannot be served lead to another loadads call on the same
 * request, so the queue shrinks by one per step until an ad load starts or the queue runs out.
 * Lock state comes from the shared StatisticsApi held by a lazily created singleton.
 */
package com.fentavel.muse.pad.bit.statistics;

import app.request.AdHelper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.api.StatisticsApi;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerAdcolony;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerAdmob;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerInmobi;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerIronSource;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerMax;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerMintegral;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerMobileFuse;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerSmaato;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerVungle;
import com.fentavel.muse.pad.bit.statistics.platform.full.FullAdcolony;
import com.fentavel.muse.pad.bit.statistics.platform.full.FullAdmob;
import com.fentavel.muse.pad.bit.statistics.platform.full.FullInmobi;
import com.fentavel.muse.pad.bit.statistics.platform.full.FullIronSource;
import com.fentavel.muse.pad.bit.statistics.platform.full.FullMax;
import com.fentavel.muse.pad.bit.statistics.platform.full.FullMintegral;
import com.fentavel.muse.pad.bit.statistics.platform.full.FullMobileFuse;
import com.fentavel.muse.pad.bit.statistics.platform.full.FullSmaato;
import com.fentavel.muse.pad.bit.statistics.platform.full.FullVungle;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeAdmob;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeInmobi;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeMax;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeMintegral;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeMobileFuse;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeSmaato;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.fentavel.muse.pad.bit.statistics.utils.L;

import app.ads.crypto.StringDecoder;

import app.telemetry.AdFrequencyPolicy;

public class WaterfallAdLoader {
    /**
     * Lazily created shared loader; once set, every getInstance call returns it.
     */
    public static WaterfallAdLoader instance;
    /**
     * For instances made by getInstance this is the application returned by StatisticsApi, not an
     * activity; loadads needs it non-null to reach the connectivity check.
     */
    public Context context;
    /**
     * Captured once at construction from StatManager, so later changes to StatManager's api are
     * not seen; isPlatformLocked treats null as "nothing locked".
     */
    public StatisticsApi statisticsApi;

    public WaterfallAdLoader(Context context) {
        this.context = context;
        this.statisticsApi = StatManager.getInstance().getStatisticsApi();
    }

    /**
     * The instance is built from StatisticsApi's application rather than from the context
     * argument, so whichever context the first caller passes, the stored context is the same.
     */
    public static WaterfallAdLoader getInstance(Context context) {
        if (instance == null) {
            instance = new WaterfallAdLoader(StatManager.getInstance().getStatisticsApi().getApplication());
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns false when statisticsApi is null, so with no api every platform counts as unlocked
     * and its branch in loadads goes on to build the ad object.
     */
    public final boolean isPlatformLocked(String name) {
        if (statisticsApi != null) {
            return statisticsApi.isAdLocked(name);

        }
        return false;
    }

    /**
     * Each call consumes exactly one queued entry (or none, when offline or the queue is empty),
     * so the self-calls below run at most once per entry in getRequestAds. For example, a queue
     * [name 7, name 0 type 2] first drops the name 7 entry and calls itself, then pops the name 0
     * entry and may start a FullAdmob load.
     */
    public void loadads(AdsRequest adsRequest) {
        L.log(StringDecoder.decode(1390888515742955450L));
        // Stays false unless a context, a ConnectivityManager and a connected active network are
        // all present; any missing piece is treated as offline.
        boolean hasNeed = false;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(1390899575283742650L));
            if (cm != null) {
                // getActiveNetworkInfo returns null when there is no default network, which the
                // next check treats the same as a disconnected one.
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    hasNeed = true;
                }

            }

        }

        // Offline requests end here without touching the queue, so the same request can be retried
        // later with all its entries intact. The callback is optional and skipped when null.
        if (!hasNeed) {
            L.log(StringDecoder.decode(1390888511447988154L));
            if (adsRequest.getAdsCallback() != null) {
                adsRequest.getAdsCallback().onCustomFail(StringDecoder.decode(1390888434138576826L));
            }
            return;
        }

        // Reached both on the first call with nothing queued and at the end of the waterfall after
        // every entry was removed, so onCustomFail is the final outcome when no entry led to a
        // load.
        if (adsRequest.getRequestAds() == null || adsRequest.getRequestAds().isEmpty()) {
            L.log(StringDecoder.decode(1390888378304001978L));
            if (adsRequest.getAdsCallback() != null) {
                adsRequest.getAdsCallback().onCustomFail(StringDecoder.decode(1390888335354329018L));
            }
            return;
        }

        // The head entry is removed from the request's own list, not a copy, so the queue is
        // changed for every later step and for any other holder of this request.
        AdsStatus adsStatus = adsRequest.getRequestAds().get(0);
        adsRequest.getRequestAds().remove(0);

        // An empty or null ad unit id for this entry's adid skips straight to the next queued
        // entry without logging the entry.
        String adUnitId = adsRequest.getAdUnitId(adsStatus.adid);
        if (TextUtils.isEmpty(adUnitId)) {
            loadads(adsRequest);
            return;
        }
        L.log(StringDecoder.decode(1390888206505310138L) + adsStatus.toString());
        // Platform code 0 is the only branch that also asks AdFrequencyPolicy; the other platforms
        // are gated by the lock check alone.
        if (adsStatus.name == 0 && StatManager.getInstance().isHasAdmobSDK()) {
            // Types 0 and 3 share the native path, 1 and 5 the banner path, and 2 the full-screen
            // path; any other type falls out of this branch to the final log and next-entry call.
            if (adsStatus.type == 0 || adsStatus.type == 3) {
                // When the frequency policy says no or the platform is locked, the request is
                // handed to AdHelper.logAndLoadAd with this loader instead of loading here.
                if (AdFrequencyPolicy.shouldShowNative() && !isPlatformLocked(PlatformName.getName(0))) {
                    // The ad object is given the activity, the sense name, the resolved unit id,
                    // the popped entry, this loader and the request, and its load call starts the
                    // attempt.
                    new NativeAdmob(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                } else {
                    AdHelper.logAndLoadAd(1390888202210342842L, this, adsRequest);
                }

                return;
            } else if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (AdFrequencyPolicy.shouldShowBanner() && !isPlatformLocked(PlatformName.getName(0))) {
                    new BannerAdmob(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                } else {
                    AdHelper.logAndLoadAd(1390888112016029626L, this, adsRequest);
                }

                return;
            } else if (adsStatus.type == 2) {
                if (AdFrequencyPolicy.shouldShowInterstitial() && !isPlatformLocked(PlatformName.getName(0))) {
                    new FullAdmob(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                } else {
                    AdHelper.logAndLoadAd(1390888021821716410L, this, adsRequest);
                }

                return;
            }
        } else if (adsStatus.name == 7 && StatManager.getInstance().isHasYahooSDK()) {
            loadads(adsRequest);
            return;
        } else if (adsStatus.name == 9 && StatManager.getInstance().isHasMax()) {
            if (adsStatus.type == 0 || adsStatus.type == 3) {
                // Every locked case passes its own decoded-string key to AdHelper.logAndLoadAd
                // together with this loader and the request.
                if (isPlatformLocked(PlatformName.getName(9))) {
                    AdHelper.logAndLoadAd(1390887957397206970L, this, adsRequest);
                } else {
                    new NativeMax(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            } else if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isPlatformLocked(PlatformName.getName(9))) {
                    AdHelper.logAndLoadAd(1390887892972697530L, this, adsRequest);
                } else {

                    new BannerMax(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            } else if (adsStatus.type == 2) {
                if (isPlatformLocked(PlatformName.getName(9))) {
                    AdHelper.logAndLoadAd(1390887794188449722L, this, adsRequest);
                } else {

                    new FullMax(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            }
        } else if (adsStatus.name == 5 && StatManager.getInstance().isHasSmaato()) {
            if (adsStatus.type == 0 || adsStatus.type == 3) {
                if (isPlatformLocked(PlatformName.getName(5))) {
                    AdHelper.logAndLoadAd(1390887755533744058L, this, adsRequest);
                } else {
                    new NativeSmaato(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            } else if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isPlatformLocked(PlatformName.getName(5))) {
                    AdHelper.logAndLoadAd(1390889868657653690L, this, adsRequest);
                } else {
                    new BannerSmaato(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            } else if (adsStatus.type == 2) {
                if (isPlatformLocked(PlatformName.getName(5))) {
                    AdHelper.logAndLoadAd(1390889782758307770L, this, adsRequest);
                } else {
                    new FullSmaato(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            }
        } else if (adsStatus.name == 4 && StatManager.getInstance().isHasIronSourceSDK()) {
            if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isPlatformLocked(PlatformName.getName(4))) {
                    AdHelper.logAndLoadAd(1390889688269027258L, this, adsRequest);
                } else {
                    new BannerIronSource(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            } else if (adsStatus.type == 2) {
                if (isPlatformLocked(PlatformName.getName(4))) {
                    AdHelper.logAndLoadAd(1390889585189812154L, this, adsRequest);
                } else {
                    new FullIronSource(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }

                return;
            }
        } else if (adsStatus.name == 13 && StatManager.getInstance().isHasInmobiSDK()) {
            if (adsStatus.type == 0 || adsStatus.type == 3) {
                if (isPlatformLocked(PlatformName.getName(13))) {
                    AdHelper.logAndLoadAd(1390889507880400826L, this, adsRequest);
                } else {
                    new NativeInmobi(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            } else if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isPlatformLocked(PlatformName.getName(13))) {
                    AdHelper.logAndLoadAd(1390889421981054906L, this, adsRequest);
                } else {
                    new BannerInmobi(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            } else if (adsStatus.type == 2) {
                if (isPlatformLocked(PlatformName.getName(13))) {
                    AdHelper.logAndLoadAd(1390889336081708986L, this, adsRequest);
                } else {
                    new FullInmobi(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            }
        } else if (adsStatus.name == 11 && StatManager.getInstance().isHasMintegralSDK()) {
            if (adsStatus.type == 0 || adsStatus.type == 3) {
                if (isPlatformLocked(PlatformName.getName(11))) {
                    AdHelper.logAndLoadAd(1390889241592428474L, this, adsRequest);
                } else {
                    new NativeMintegral(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            } else if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isPlatformLocked(PlatformName.getName(11))) {
                    AdHelper.logAndLoadAd(1390889134218246074L, this, adsRequest);
                } else {
                    new BannerMintegral(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            } else if (adsStatus.type == 2) {
                if (isPlatformLocked(PlatformName.getName(11))) {
                    AdHelper.logAndLoadAd(1390889061203802042L, this, adsRequest);
                } else {
                    new FullMintegral(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            }
        } else if (adsStatus.name == 14 && StatManager.getInstance().isHasVungleSDK()) {
            if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isPlatformLocked(PlatformName.getName(14))) {
                    AdHelper.logAndLoadAd(1390888945239685050L, this, adsRequest);
                } else {

                    new BannerVungle(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            } else if (adsStatus.type == 2) {
                if (isPlatformLocked(PlatformName.getName(14))) {
                    AdHelper.logAndLoadAd(1390888859340339130L, this, adsRequest);
                } else {

                    new FullVungle(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            }
        } else if (adsStatus.name == 6 && StatManager.getInstance().isHasAdcolonySDK()) {
            if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isPlatformLocked(PlatformName.getName(6))) {
                    AdHelper.logAndLoadAd(1390890998234052538L, this, adsRequest);
                } else {
                    new BannerAdcolony(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            } else if (adsStatus.type == 2) {
                if (isPlatformLocked(PlatformName.getName(6))) {
                    AdHelper.logAndLoadAd(1390890886564902842L, this, adsRequest);
                } else {
                    new FullAdcolony(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                }
                return;
            }
        } else if (adsStatus.name == 15 && StatManager.getInstance().isHasMobileFuseSDK()) {
            // The activity check wraps all three kinds here, unlike the other platforms, which
            // pass getActivity() through without checking it.
            if (adsRequest.getActivity() != null) {
                if (adsStatus.type == 0 || adsStatus.type == 3) {
                    if (isPlatformLocked(PlatformName.getName(15))) {
                        AdHelper.logAndLoadAd(1390890800665556922L, this, adsRequest);
                    } else {
                        new NativeMobileFuse(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                    }
                    return;
                } else if (adsStatus.type == 1 || adsStatus.type == 5) {
                    if (isPlatformLocked(PlatformName.getName(15))) {
                        AdHelper.logAndLoadAd(1390890697586341818L, this, adsRequest);
                    } else {
                        new BannerMobileFuse(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                    }
                    return;
                } else if (adsStatus.type == 2) {
                    if (isPlatformLocked(PlatformName.getName(15))) {
                        AdHelper.logAndLoadAd(1390890594507126714L, this, adsRequest);
                    } else {
                        new FullMobileFuse(adsRequest.getActivity(), adsRequest.getSenseName(), adUnitId, adsStatus, this, adsRequest).load();
                    }
                    return;
                }

            }

        }
        // Unsupported platform or ad type: move on to the next queued ad
        L.log(StringDecoder.decode(1390890517197715386L) + adsStatus.toString());
        // Reached when the SDK flag for the entry's platform is false, the type has no matching
        // path, or the name code is unknown. The entry is already removed, so this call moves on
        // to the next entry or ends in onCustomFail once the queue is empty.
        loadads(adsRequest);

    }

}
