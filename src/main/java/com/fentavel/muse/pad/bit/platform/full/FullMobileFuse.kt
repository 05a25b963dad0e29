/*
 * Loads one interstitial per ad unit id and reuses a loaded wrapper from a shared process-wide
 * cache. loadInterstitial checks the cache first. An entry under 30 minutes old whose ad reports
 * loaded is rebound to the current activity, page, status, loader and request, then handed
 * straight to request.cacheRef. Otherwise the stale entry is dropped, a timeout starts and a fresh
 * ad is requested, with listener callbacks reporting readiness, clicks, renders and closes.
 * Errors, no-fill, exceptions and SDK init failure fall back to loader.loadAd(request), except for
 * errors after the timeout has fired.
 */
package com.fentavel.muse.pad.bit.platform.full

import android.app.Activity
import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import app.stat.EventReporter
import app.telemetry.StatsReporter
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuseInterstitialAd
import com.mobilefuse.sdk.SdkInitListener
import ads.loader.AdLoader2
import ads.loader.AdSelector
import java.util.Date

class FullMobileFuse(
    activity: Activity,
    page: String,
    adId: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseFullUtils(activity, page, adId, adsStatus, loader, request) {
    /**
     * Holds the SDK ad object; it is null before loading, after the ad closes, and after onDestroy
     * when nothing is cached under adid.
     */
    var interstitial: MobileFuseInterstitialAd? = null
    override fun load() {
        // Loading is posted to the UI thread through StatManager, and the !! throws if its
        // instance is null.
        StatManager.getInstance()!!.postRunOnUiThread(Runnable { loadInterstitial() })
    }

    fun loadInterstitial() {
        try {
            val tempFull = cache[adid]
            if (tempFull != null) {
                // 30 * 60 * 1000 = 1,800,000 ms, so an entry loaded 29 minutes ago can be reused
                // and one loaded 31 minutes ago is discarded; the ad must also report isLoaded.
                if (System.currentTimeMillis() - tempFull.loadTime < 30 * 60 * 1000
                    && tempFull.interstitial != null && tempFull.interstitial!!.isLoaded
                ) {
                    // The cached wrapper's listener callbacks read these fields, so rebinding them
                    // makes later clicks and renders report against this caller's page, status and
                    // request.
                    tempFull.activity = activity
                    tempFull.page = page
                    tempFull.adsStatus = adsStatus
                    tempFull.loader = loader
                    tempFull.request = request
                    LogStringTable.decode(-16523764247421L)
                    Date(tempFull.loadTime).toString()
                    SkipConfig.getInstance().session
                    if (request.cacheRef != null) {
                        // The cached wrapper, not this one, is reported ready, so the later show
                        // goes to the object that owns the loaded ad.
                        request.cacheRef!!.onAdViewReady(tempFull, null)
                    }
                    return
                }
                LogStringTable.decode(-16674088102781L)
                SkipConfig.getInstance().session
                // Reached only when the cached entry is too old or its ad is not loaded.
                cache.remove(adid)
            }
            // The timer starts before the ad is created, and the callbacks read isTimeout to
            // decide whether to ignore a late load or skip a retry.
            startTimeout()
            interstitial = MobileFuseInterstitialAd(activity, adid)
            interstitial!!.setListener(object : MobileFuseInterstitialAd.Listener {
                override fun onAdLoaded() {
                    LogStringTable.decode(-14754237721469L)
                    SkipConfig.getInstance().session
                    loadTime = System.currentTimeMillis()
                    // The wrapper is cached before the destroy check, so a late load stays
                    // reusable for the next request with this adid, and onDestroy keeps
                    // interstitial because the entry exists.
                    cache[adid] = this@FullMobileFuse
                    // If the activity is gone, this wrapper was destroyed, or the timeout already
                    // fired, cacheRef is not told about this load.
                    if (activity.isDestroyed || isDestroy || isTimeout) {
                        onDestroy()
                        LogStringTable.decode(-14848727001981L)
                        SkipConfig.getInstance().session
                        return
                    }
                    // The load is marked finished and the timer cancelled before this instance is
                    // handed to cacheRef.
                    isFinishLoad = true
                    cancelTimeout()
                    if (request.cacheRef != null) {
                        request.cacheRef!!.onAdViewReady(this@FullMobileFuse, null)
                    }
                }

                override fun onAdError(error: AdError?) {
                    LogStringTable.decode(-15647590919037L) + error?.errorMessage
                    SkipConfig.getInstance().session
                    // This attempt is cleaned up first, and once the timeout has fired no fallback
                    // load is started from here.
                    onDestroy()
                    if (isTimeout) return
                    // 重新触发加载
                    try {
                        // The fallback asks the loader again with the same request, and any
                        // exception it throws is printed and swallowed.
                        loader.loadAd(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdExpired() {
                    LogStringTable.decode(-15523036867453L)
                    SkipConfig.getInstance().session
                    // An expired ad is removed from the cache, so the next loadInterstitial for
                    // this adid builds a new ad; the interstitial field is left untouched.
                    cache.remove(adid)
                }

                override fun onAdNotFilled() {
                    // No-fill takes the same path as an error, including onDestroy and the
                    // fallback load.
                    onAdError(AdError.NO_FILL)
                }

                override fun onAdClicked() {
                    LogStringTable.decode(-15235274058621L)
                    SkipConfig.getInstance().session
                    // The click events are reported only when the session is non-null, but
                    // cacheRef is notified either way.
                    if (SkipConfig.getInstance().session != null) {
                        EventReporter.reportEventWithFourParams(
                            LogStringTable.decode(-15321173404541L),
                            LogStringTable.decode(-15338353273725L),
                            page,
                            LogStringTable.decode(-15359828110205L),
                            PlatformName.getName(
                                adsStatus.name
                            ),
                            LogStringTable.decode(-15402777783165L),
                            PlatformType.getName(adsStatus.type),
                            LogStringTable.decode(-15437137521533L),
                            LogStringTable.decode(-15488677129085L)
                        )
                        StatsReporter.saveEventDefault(
                            activity,
                            page,
                            LogStringTable.decode(-15514446932861L),
                            PlatformName.getName(
                                adsStatus.name
                            ),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                    }
                    if (request.cacheRef != null) {
                        request.cacheRef!!.onAdClicked()
                    }
                }

                override fun onAdRendered() {
                    LogStringTable.decode(-14930331380605L)
                    SkipConfig.getInstance().session
                    // Render reporting, the cacheRef hidden callback and request.recordShow all
                    // need a non-null session; the cache entry is removed in every case, so a
                    // rendered ad is never reused.
                    if (SkipConfig.getInstance().session != null) {
                        EventReporter.reportEventWithFourParams(
                            LogStringTable.decode(-15024820661117L),
                            LogStringTable.decode(-15042000530301L),
                            page,
                            LogStringTable.decode(-15063475366781L),
                            PlatformName.getName(
                                adsStatus.name
                            ),
                            LogStringTable.decode(-15106425039741L),
                            PlatformType.getName(adsStatus.type),
                            LogStringTable.decode(-15140784778109L),
                            LogStringTable.decode(-15192324385661L)
                        )
                        StatsReporter.saveEventDefault(
                            activity,
                            page,
                            LogStringTable.decode(-15226684124029L),
                            PlatformName.getName(
                                adsStatus.name
                            ),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                        if (request.cacheRef != null) {
                            request.cacheRef!!.onAdHidden()
                        }
                        request.recordShow()
                    }
                    cache.remove(adid)
                }

                override fun onAdClosed() {
                    LogStringTable.decode(-15746375166845L)
                    SkipConfig.getInstance().session
                    try {
                        // Clearing the ad object makes any later show call on this instance do
                        // nothing.
                        interstitial = null
                        if (request.cacheRef != null) {
                            request.cacheRef!!.onAdLoaded()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            // Exceptions from the cache path, the ad constructor, setListener or loadAd all land
            // in the catch below.
            interstitial!!.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // Every exception in the load path ends in a fallback load through the loader
                // rather than being rethrown.
                loader.loadAd(request)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    override fun show() {
        // The ad is shown only when it exists and reports loaded; otherwise the call is silently
        // ignored.
        if (interstitial != null && interstitial!!.isLoaded) {
            interstitial!!.showAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // interstitial is kept whenever any wrapper is cached under adid, so a loaded ad that a
        // later request may reuse is not released.
        if (cache[adid] == null) {
            interstitial = null
        }
    }

    /**
     * On success it sets the shared initialized flag and calls loadInterstitial directly, not
     * through load, so no UI-thread post happens here; on failure it goes straight to the loader
     * fallback without checking the timeout.
     */
    class InitListener(val fuse: FullMobileFuse) : SdkInitListener {
        override fun onInitSuccess() {
            SkipConfig.initialized = true
            fuse.loadInterstitial()
        }

        override fun onInitError() {
            LogStringTable.decode(-15866634251133L)
            SkipConfig.getInstance().session
            try {
                fuse.loader.loadAd(fuse.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * The cache is shared by all instances and keyed by adid, so it holds at most one wrapper
         * per id; as a plain LinkedHashMap it has no synchronization of its own.
         */
        @JvmField
        val cache = LinkedHashMap<String?, FullMobileFuse>()
    }
}
