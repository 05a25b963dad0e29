/*
 * Loads an InMobi interstitial for one waterfall step and keeps loaded wrappers in a static
 * per-ad-id cache, so a later request for the same id can reuse them. load posts loadAd to the UI
 * thread. loadAd first tries the cache, then builds a new interstitial with a listener, starts the
 * 6-second timeout and loads it. Success cancels the timeout, reports the load and caches this
 * wrapper. Failures, timeouts and exceptions hand the request back to the loader.
 */
package com.fentavel.muse.pad.bit.statistics.platform.full;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseFullUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.ads.crypto.SizeFormatter;

import org.json.JSONException;
import org.json.JSONObject;

public class FullInmobi extends BaseFullUtils {

    public FullInmobi(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus,loader,request);
    }


    /**
     * Static and keyed by ad id, so it outlives any one wrapper and all of them share it; a later
     * put for an id replaces the earlier entry. Entries are added only after a reported success
     * and removed only when found stale or not ready.
     */
    public static final HashMap<String, FullInmobi> inmobiCache = new HashMap<>();

    public InMobiInterstitial interstitial;

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(this::loadAd);
    }


    private void loadAd() {
        if (StatManager.getInstance().getStatisticsApi() == null) {
            return;
        }
        // An empty ad id skips this source at once.
        if (TextUtils.isEmpty(adid)) {
            L.log(SizeFormatter.formatSize(1390850084375590842L));
            loader.loadads(request);
            return;
        }
        // A null activity also moves straight to the next source.
        if (activity == null) {
            loader.loadads(request);
            return;
        }
        try {
            if (InMobiSdk.isSDKInitialized()) {
                // Reuse an interstitial cached for this ad id if it loaded less than 30 minutes ago
                FullInmobi cached = inmobiCache.get(adid);
                if (cached != null) {
                    // 1800000 ms is 30 minutes: for an entry loaded at time T, it is reused up to
                    // T plus 1799999 ms and evicted from T plus 1800000 ms on, or at once if its
                    // interstitial is null or not ready.
                    if ((System.currentTimeMillis() - cached.loadTime) < 1800000 && cached.interstitial != null && cached.interstitial.isReady()) {
                        // The cached wrapper's listener reads these fields through
                        // FullInmobi.this, so rebinding them sends its later click, show and close
                        // callbacks to the new request and page.
                        cached.activity = activity;
                        cached.senseName = senseName;
                        cached.adsStatus = adsStatus;
                        cached.loader = loader;
                        cached.request = request;
                        Date date = new Date(cached.loadTime);
                        L.log(SizeFormatter.formatSize(1390849985591343034L) + date);
                        if (request.getAdsCallback() != null) {
                            // The cached wrapper, not this one, is reported, so show is called on
                            // the object that holds the ready interstitial; no timeout is started
                            // on this path.
                            request.getAdsCallback().onAdLoadWithAdid(cached, null, adsStatus, senseName, adid);
                        }
                        return;
                    } else {
                        // A stale entry, or one without a ready interstitial, is evicted and a fresh
                        // load follows.
                        L.log(SizeFormatter.formatSize(1390849843857422266L));
                        inmobiCache.remove(adid);
                    }
                }
                // Long.parseLong throws on a non-numeric id. The outer catch logs that and asks
                // for the next source.
                interstitial = new InMobiInterstitial(loader.getContext(), Long.parseLong(adid), new InterstitialAdEventListener() {

                    @Override
                    public void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                        super.onAdLoadSucceeded(inMobiInterstitial, adMetaInfo);
                        cancelTimeout();
                        // Set before the timeout check, so loadTime records the SDK's load even
                        // when the result is not reported; the cache age check is measured from
                        // this value.
                        loadTime = System.currentTimeMillis();
                        // If the timeout has already moved to the next source, a late success is
                        // not reported.
                        if (timedOut) return;
                        // The activity was non-null when loadAd ran but may have been destroyed
                        // since; onDestroy then drops the interstitial because this wrapper is not
                        // yet cached.
                        if (activity.isDestroyed() || destroyed) {
                            onDestroy();
                            return;
                        }

                        if (request.getAdsCallback() != null) {
                            request.getAdsCallback().onAdLoadWithAdid(FullInmobi.this, null, adsStatus, senseName, adid);
                        }
                        // Cached only after the callback and keyed by adid, so a later wrapper for
                        // the same id finds this one.
                        inmobiCache.put(adid, FullInmobi.this);
                        L.log(SizeFormatter.formatSize(1390850033631006138L));
                    }

                    @Override
                    public void onAdLoadFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                        super.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus);
                        cancelTimeout();
                        // After a timeout the next source has already been requested, so a late
                        // failure must not request it again.
                        if (timedOut) return;
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(SizeFormatter.formatSize(1390850067991145498L));
                        stringBuilder.append(adid);
                        stringBuilder.append("======失败======");
                        stringBuilder.append(inMobiAdRequestStatus);
                        L.log(stringBuilder.toString());
                        int statusOrdinal = inMobiAdRequestStatus.getStatusCode().ordinal();
                        // Only status ordinals 2, 3 and 4 advance the waterfall; for any other
                        // ordinal, say 0, the method returns and no further source is requested
                        // from here.
                        if (statusOrdinal != 2 && statusOrdinal != 3 && statusOrdinal != 4) {
                            return;
                        }
                        try {
                            loader.loadads(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdClicked(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull Map<Object, Object> map) {
                        super.onAdClicked(inMobiInterstitial, map);
                        if (request.getAdsCallback() != null) {
                            request.getAdsCallback().onAdClicked(adsStatus, senseName, adid);
                        }
                    }


                    @Override
                    public void onAdWillDisplay(@NonNull InMobiInterstitial inMobiInterstitial) {
                        super.onAdWillDisplay(inMobiInterstitial);
                    }

                    @Override
                    public void onAdDisplayed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                        super.onAdDisplayed(inMobiInterstitial, adMetaInfo);
                        if (request.getAdsCallback() != null) {
                            request.getAdsCallback().onAdShow(adsStatus, senseName, adid);
                        }
                    }

                    @Override
                    public void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {
                        super.onAdDisplayFailed(inMobiInterstitial);
                    }

                    @Override
                    public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {
                        super.onAdDismissed(inMobiInterstitial);
                        if (request.getAdsCallback() != null) {
                            request.getAdsCallback().onAdClose(FullInmobi.this, adsStatus, senseName, adid);
                        }
                    }


                });
                // The timer starts before load so the 6-second limit covers the whole request; the
                // success and failure callbacks both cancel it.
                startTimeout();
                interstitial.load();
            } else {
                // If the SDK is not initialized, this call starts initialization with the consent
                // object. The load is retried once it completes, or the next source is requested
                // if it fails.
                JSONObject consentObject = new JSONObject();
                try {
                    consentObject.put(SizeFormatter.formatSize(1390849788022847418L), false);
                    consentObject.put(SizeFormatter.formatSize(1390849680648665018L), SizeFormatter.formatSize(1390849667763763130L));
                    consentObject.put(SizeFormatter.formatSize(1390849641993959354L), SizeFormatter.formatSize(1390849594749319098L));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                InMobiSdk.init(loader.getContext(), StatManager.getInstance().getStatisticsApi().getInmobiAppId(), consentObject, new SdkInitializationListener() {
                    @Override
                    public void onInitializationComplete(@Nullable Error error) {
                        if (error == null && InMobiSdk.isSDKInitialized()) {
                            // load posts loadAd again; the SDK is now initialized, so that run
                            // takes the cache-or-load branch.
                            load();
                        } else {
                            loader.loadads(request);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            // startTimeout may already have run, for example if interstitial.load threw, so the
            // timer is cancelled first to keep the next source from being requested twice.
            cancelTimeout();
            loader.loadads(request);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // While a wrapper is cached for this id the interstitial is kept, since this wrapper may
        // be the cached one; otherwise it is dropped. The timer is cancelled either way.
        if (inmobiCache.get(adid) == null) {
            interstitial = null;
        }
        cancelTimeout();
    }

    public static void triggerLoad(FullInmobi host) {
        // Runs loadAd on the caller's thread instead of posting it like load.
        host.loadAd();
    }

    @Override
    public void show() {
        // Shows only a ready interstitial; otherwise the call does nothing.
        if (interstitial != null && interstitial.isReady()) {
            interstitial.show();
        }
    }
}
