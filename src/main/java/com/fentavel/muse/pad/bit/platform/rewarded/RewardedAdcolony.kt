/*
 * Loads and shows a rewarded AdColonyInterstitial for one ad unit. load posts work to the UI
 * thread. loadInterstitial configures the SDK, then reuses a fresh cached wrapper by rebinding it
 * to the new caller's activity, page, status, loader and request; otherwise it drops the stale
 * entry, starts the base-class timeout and requests a new ad. onDestroy cancels that timeout and
 * releases the interstitial only when nothing is cached under adid.
 */
package com.fentavel.muse.pad.bit.platform.rewarded

import android.app.Activity
import android.text.TextUtils
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAppOptions
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.fentavel.muse.pad.bit.App
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import resource.transcode.RewardedAdColonyListener
import ads.loader.AdLoader2
import ads.loader.AdSelector
import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import java.util.Date
import java.util.LinkedHashMap

class RewardedAdcolony(
    activity: Activity,
    page: String,
    adid: String,
    status: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseRewardedAdUtils(activity, page, adid, status, loader, request) {
    private var interstitial: AdColonyInterstitial? = null

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // This is not an identity check: any cached wrapper for this adid, even a different
        // instance, keeps this interstitial alive.
        if (cache[adid] == null) {
            if (interstitial != null) {
                interstitial!!.destroy()
            }
            interstitial = null
        }
    }

    override fun show() {
        // An expired ad is skipped without notice.
        if (interstitial != null) if (!interstitial!!.isExpired()) {
            interstitial!!.show()
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(com.applovin.impl.adview.OooOO0_2(this,4))
    }


    companion object {
        // Loaded ads keyed by ad unit id
        private val cache = LinkedHashMap<String, RewardedAdcolony>()

        @JvmStatic
        fun loadInterstitial(adcolony: RewardedAdcolony) {
            // With an empty ad unit id the SDK is never touched, and the request goes straight
            // back to the loader.
            if (TextUtils.isEmpty(adcolony.adid)) {
                LogStringTable.decode(-90633424939901)
                SkipConfig.getInstance().getSession()

                adcolony.loader.loadAd(adcolony.request)
                return
            }

            try {
                val appOptions = AdColonyAppOptions()
                appOptions.setPrivacyFrameworkRequired(LogStringTable.decode(-90766568926077), false)

                AdColony.setAppOptions(appOptions)
                // Configure runs on every load attempt, with App.instance passed only when a
                // session exists and null otherwise; a failure is printed and the cache lookup
                // still proceeds.
                AdColony.configure(
                    SkipConfig.getInstance().getSession()?.run {
                        App.instance
                    },
                    SkipConfig.getInstance().getSession()?.run {
                        "YOUR_ADCOLONY_APP_ID"
                    } ?: run { LogStringTable.decode(-90792338729853) }

                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val cacheIml = cache[adcolony.adid]
            if (cacheIml != null) {
                // A cached ad is reused for up to 30 minutes unless it has expired
                if (System.currentTimeMillis() - cacheIml.loadTime < 30 * 60 * 1000 && cacheIml.interstitial != null && !cacheIml.interstitial!!.isExpired) {
                    // Rebinding lets the cached ad report to the current screen. 30 * 60 * 1000 is
                    // 1,800,000 ms, so a wrapper loaded 29 minutes ago is handed back, while one
                    // loaded 31 minutes ago is dropped and reloaded.
                    cacheIml.activity = adcolony.activity
                    cacheIml.page = adcolony.page
                    cacheIml.adsStatus = adcolony.adsStatus
                    cacheIml.loader = adcolony.loader
                    cacheIml.request = adcolony.request


                    LogStringTable.decode(-90796633697149)
                    Date(cacheIml.loadTime).toString()
                    SkipConfig.getInstance().getSession()

                    // The new request's cache reference receives the cached wrapper, not the
                    // argument, and no SDK request is made.
                    val cacheRef = adcolony.request.getCacheRef()
                    if (cacheRef != null) {
                        cacheRef.onAdViewReady(cacheIml, null)
                    }

                    return
                }

                LogStringTable.decode(-90955547487101)
                SkipConfig.getInstance().getSession()

                // Reached when the entry is too old, has no interstitial or has expired.
                cache.remove(adcolony.adid)
            }

            try {
                val listener: AdColonyInterstitialListener = object : AdColonyInterstitialListener() {
                    override fun onRequestFilled(ad: AdColonyInterstitial) {
                    }
                }
                // The reward listener is set on the SDK as a whole, not per request.
                AdColony.setRewardListener(RewardedAdColonyListener())

                // The timeout is armed before the request, so it also covers a request that never
                // calls back.
                adcolony.startTimeout()
                try {
                    AdColony.requestInterstitial(
                        adcolony.adid,
                        listener
                    )
                } catch (e: Exception) {
                    // If the request call itself throws, the same request is handed back to the
                    // loader.
                    adcolony.loader.loadAd(adcolony.request)
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
