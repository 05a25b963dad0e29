/*
 * Wraps a MobileFuse rewarded ad for the shared rewarded-ad flow. load() posts loadAd() to the UI
 * thread, which either hands a still-fresh cached instance for the same adid to request.cacheRef
 * or builds a new MobileFuseRewardedAd, attaches a listener, starts the timeout and requests an
 * ad. The listener caches the wrapper on load, reports clicks and renders, and forwards callbacks
 * to request.cacheRef. SDK init errors, load errors, no-fills and exceptions pass the same request
 * to loader.loadAd. onDestroy releases the SDK ad only when the cache no longer holds an entry for
 * adid.
 */
package com.fentavel.muse.pad.bit.platform.rewarded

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
import com.mobilefuse.sdk.MobileFuseRewardedAd
import com.mobilefuse.sdk.SdkInitListener
import java.util.Date
import ads.loader.AdLoader2
import ads.loader.AdSelector

/**
 * MobileFuse rewarded ad loader. Loaded ads are cached per ad unit id and reused
 * for up to 30 minutes.
 */
class RewardedMobileFuse(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Set by loadAd. onDestroy clears it only when the cache has no entry for adid. show() needs
     * it non-null and isLoaded.
     */
    var rewarded: MobileFuseRewardedAd? = null

    companion object {
        /**
         * Shared by all instances and keyed by adid, so it holds at most one wrapper per ad unit
         * id. A later onAdLoaded for the same id overwrites the earlier entry.
         */
        @JvmField
        val cache: LinkedHashMap<String, RewardedMobileFuse> = LinkedHashMap()
    }

    /**
     * Continues loading once the MobileFuse SDK has initialized; falls through to the
     * next loader when initialization fails.
     */
    class SdkInitCallback(val loadingAdUtils: RewardedMobileFuse) : SdkInitListener {
        override fun onInitSuccess() {
            // Marks the SDK as initialized before calling loadAd() on the waiting wrapper
            // directly, without going through load().
            SkipConfig.initialized = true
            loadingAdUtils.loadAd()
        }

        override fun onInitError() {
            LogStringTable.decode(-66706162133885L)
            SkipConfig.getInstance().session
            // On init failure this network is skipped and the same request goes to the next
            // loader. An exception from that call is only printed.
            try {
                loadingAdUtils.loader.loadAd(loadingAdUtils.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Tries the cache first and builds a fresh ad only when needed. For example, a wrapper loaded
     * 29 minutes ago gives 1,740,000 ms, which is below 1,800,000, so it is reused if still
     * loaded. At 31 minutes it is removed and a new ad is requested.
     */
    fun loadAd() {
        try {
            val cached = cache[adid]
            if (cached != null) {
                if ((System.currentTimeMillis() - cached.loadTime) < 30 * 60 * 1000) {
                    if (cached.rewarded != null && cached.rewarded!!.isLoaded) {
                        // The cached wrapper takes over this caller's activity, page, status,
                        // loader and request. Its listener then reports to, and falls back
                        // through, the current request rather than the one that loaded it.
                        cached.activity = activity
                        cached.page = page
                        cached.adsStatus = adsStatus
                        cached.loader = loader
                        cached.request = request
                        LogStringTable.decode(-72246669945725L)
                        Date(cached.loadTime).toString()
                        SkipConfig.getInstance().session
                        // Passes the cached wrapper, not this one, to cacheRef. This instance
                        // keeps rewarded null and never starts a timeout.
                        request.cacheRef?.onAdViewReady(cached, null)
                        return
                    }
                }
                // Expired or no longer loaded: drop it and load a fresh ad
                LogStringTable.decode(-72414173670269L)
                SkipConfig.getInstance().session
                // Reached when the entry has expired or its ad is no longer loaded. Either way
                // control falls through to a fresh load for this instance.
                cache.remove(adid)
            }
            rewarded = MobileFuseRewardedAd(activity, adid)
            val mobileFuseListener = object : MobileFuseRewardedAd.Listener {
                override fun onAdClicked() {
                    LogStringTable.decode(-84607585823613L)
                    SkipConfig.getInstance().session
                    // Event reporting runs only with a non-null session. The cacheRef notification
                    // after the block runs regardless.
                    if (SkipConfig.getInstance().session != null) {
                        EventReporter.reportEventWithFourParams(
                            LogStringTable.decode(-84710665038717L),
                            LogStringTable.decode(-84727844907901L),
                            page,
                            LogStringTable.decode(-84749319744381L),
                            PlatformName.getName(adsStatus.name),
                            LogStringTable.decode(-84792269417341L),
                            PlatformType.getName(adsStatus.type),
                            LogStringTable.decode(-84826629155709L),
                            LogStringTable.decode(-84878168763261L)
                        )
                        StatsReporter.saveEventDefault(
                            activity,
                            page,
                            LogStringTable.decode(-84903938567037L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                    }
                    request.cacheRef?.onAdClicked()
                }

                override fun onAdClosed() {
                    LogStringTable.decode(-85170226539389L)
                    SkipConfig.getInstance().session
                    request.cacheRef?.onAdLoaded()
                }

                override fun onAdError(adError: AdError?) {
                    var errorString = LogStringTable.decode(-85054262422397L)
                    if (adError != null) {
                        errorString += adError.getErrorMessage()
                    }
                    SkipConfig.getInstance().session
                    // onDestroy runs first, so the timeout is cancelled and the ad released unless
                    // it is still cached. Once isTimeout is set, no fallback load is made.
                    onDestroy()
                    if (isTimeout) return
                    try {
                        loader.loadAd(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdExpired() {
                    LogStringTable.decode(-84912528501629L)
                    SkipConfig.getInstance().session
                    // Removing the entry makes the next loadAd for this adid build a fresh ad.
                    // This instance's rewarded field is left as it is.
                    cache.remove(adid)
                }

                override fun onAdLoaded() {
                    LogStringTable.decode(-84075009878909L)
                    SkipConfig.getInstance().session
                    // loadTime is the start of the 30-minute freshness check in loadAd.
                    loadTime = System.currentTimeMillis()
                    // The wrapper is cached even when the check below destroys it. Because the
                    // cache then holds adid, onDestroy keeps rewarded, so a later loadAd can still
                    // reuse this ad.
                    cache[adid] = this@RewardedMobileFuse
                    if (activity.isDestroyed || isDestroy || isTimeout) {
                        onDestroy()
                        LogStringTable.decode(-84186679028605L)
                        SkipConfig.getInstance().session
                        return
                    }
                    // Only a load that arrives in time marks the wrapper finished, stops the
                    // timeout and reports it ready.
                    isFinishLoad = true
                    cancelTimeout()
                    request.cacheRef?.onAdViewReady(this@RewardedMobileFuse, null)
                }

                override fun onAdRendered() {
                    LogStringTable.decode(-84285463276413L)
                    SkipConfig.getInstance().session
                    if (SkipConfig.getInstance().session != null) {
                        EventReporter.reportEventWithFourParams(
                            LogStringTable.decode(-84397132426109L),
                            LogStringTable.decode(-84414312295293L),
                            page,
                            LogStringTable.decode(-84435787131773L),
                            PlatformName.getName(adsStatus.name),
                            LogStringTable.decode(-84478736804733L),
                            PlatformType.getName(adsStatus.type),
                            LogStringTable.decode(-84513096543101L),
                            LogStringTable.decode(-84564636150653L)
                        )
                        StatsReporter.saveEventDefault(
                            activity,
                            page,
                            LogStringTable.decode(-84598995889021L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                        // The show is recorded only when the session is non-null, because this
                        // call sits inside that check.
                        request.recordShow()
                    }
                    request.cacheRef?.onAdHidden()
                    // Dropping the entry after rendering keeps the shown ad from being handed out
                    // again from the cache.
                    cache.remove(adid)
                }

                override fun onUserEarnedReward() {
                    LogStringTable.decode(-85281895689085L)
                    SkipConfig.getInstance().session
                    request.cacheRef?.onAdLoadFailed()
                }

                override fun onAdNotFilled() {
                    // A no-fill is handled like any other load error
                    onAdError(AdError.NO_FILL)
                }
            }
            // The listener and the timeout are both set before loadAd, so every callback and the
            // timeout cover this request.
            rewarded!!.setListener(mobileFuseListener)
            startTimeout()
            rewarded!!.loadAd()
        } catch (e: Exception) {
            // Any exception from the cache check or the ad setup sends the request to the next
            // loader. A second exception there is only printed.
            e.printStackTrace()
            try {
                loader.loadAd(request)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timeout is cancelled after the base cleanup, so a destroyed wrapper's timeout does
        // not fire later.
        cancelTimeout()
        // Keep the ad while it is still cached for reuse
        if (cache[adid] == null) {
            rewarded = null
        }
    }

    override fun show() {
        // Does nothing when no ad is loaded. No callback is sent in that case.
        if (rewarded != null && rewarded!!.isLoaded) {
            rewarded?.showAd()
        }
    }

    override fun load() {
        // Loading is posted to the UI thread through StatManager rather than run on the caller's
        // thread.
        StatManager.getInstance().postRunOnUiThread(Runnable { loadAd() })
    }
}
