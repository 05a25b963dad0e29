package com.fentavel.muse.pad.bit.platform.rewarded

import android.app.Activity
import android.text.TextUtils
import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.smaato.sdk.rewarded.EventListener
import com.smaato.sdk.rewarded.RewardedInterstitial
import com.smaato.sdk.rewarded.RewardedInterstitialAd
import com.smaato.sdk.rewarded.RewardedRequestError
import java.util.Date
import ads.loader.AdLoader2
import ads.loader.AdSelector

/**
 * Smaato rewarded ad loader. Loaded ads are cached per ad unit id and reused
 * for up to 30 minutes.
 */
class RewardedSmaato(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {

    var smaatoRewardedAd: RewardedInterstitialAd? = null

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // Keep the ad while it is still cached for reuse
        if (cache[adid] == null) {
            smaatoRewardedAd = null
        }
    }

    companion object {
        /**
         * Shared by every instance and keyed by ad unit id; loadAd reads and changes it only on
         * the UI thread.
         */
        private val cache: LinkedHashMap<String, RewardedSmaato> = LinkedHashMap()

        /**
         * Loads a rewarded ad for [loadingAdUtils], reusing a cached one when it is still
         * fresh and available. Runs on the UI thread from [load].
         */
        fun loadAd(loadingAdUtils: RewardedSmaato) {
            // TextUtils.isEmpty is true for null or "", so an empty id goes straight to the next
            // loader.
            if (TextUtils.isEmpty(loadingAdUtils.adid)) {
                LogStringTable.decode(-65782744165245L)
                SkipConfig.getInstance().session
                loadingAdUtils.loader.loadAd(loadingAdUtils.request)
                return
            }
            val cached = cache[loadingAdUtils.adid]
            if (cached != null) {
                // Same 30-minute window: 30 * 60 * 1000 = 1,800,000 ms.
                if ((System.currentTimeMillis() - cached.loadTime) < 30 * 60 * 1000) {
                    if (cached.smaatoRewardedAd != null && cached.smaatoRewardedAd!!.isAvailableForPresentation) {
                        // Rebinds the cached instance to the current caller so its callbacks
                        // report to this request.
                        cached.activity = loadingAdUtils.activity
                        cached.page = loadingAdUtils.page
                        cached.adsStatus = loadingAdUtils.adsStatus
                        cached.loader = loadingAdUtils.loader
                        cached.request = loadingAdUtils.request
                        LogStringTable.decode(-65907298216829L)
                        Date(cached.loadTime).toString()
                        SkipConfig.getInstance().session
                        loadingAdUtils.request.cacheRef?.onAdViewReady(cached, null)
                        return
                    }
                }
                // Expired or no longer available: drop it and load a fresh ad
                LogStringTable.decode(-66057622072189L)
                SkipConfig.getInstance().session
                // Drops the stale entry so it cannot be offered again.
                cache.remove(loadingAdUtils.adid)
            }
            val noOpListener = object : EventListener {
                override fun onAdFailedToLoad(rewardedRequestError: RewardedRequestError) {
                    // A failed load destroys this wrapper. After a timeout no retry is made.
                    loadingAdUtils.onDestroy()
                    if (loadingAdUtils.isTimeout) return
                    try {
                        loadingAdUtils.loader.loadAd(loadingAdUtils.request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The timeout starts before the load request, so the request is covered by it.
            loadingAdUtils.startTimeout()
            try {
                RewardedInterstitial.loadAd(loadingAdUtils.adid, noOpListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun show() {
        if (smaatoRewardedAd != null && smaatoRewardedAd!!.isAvailableForPresentation) {
            smaatoRewardedAd?.showAd()
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(Runnable {
            loadAd(this@RewardedSmaato)
        })
    }
}
