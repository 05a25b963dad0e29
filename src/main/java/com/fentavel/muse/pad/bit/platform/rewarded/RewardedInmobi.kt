/*
 * Wraps an InMobi interstitial used as a rewarded ad, with a process-wide cache keyed by adid.
 * load() makes sure the SDK is initialized, and loadRequest() then queues loadWithCache.
 * loadWithCache either gives the requester a cached instance that is still ready or builds a new
 * InMobiInterstitial. That ad's listener updates the requesting instance, caches it on success and
 * forwards events to request.cacheRef. Empty or non-numeric ids go back to the shared loader.
 */
package com.fentavel.muse.pad.bit.platform.rewarded

import android.app.Activity
import android.text.TextUtils
import com.fentavel.muse.pad.bit.platform.custom.rewarded.CloseRewardedActivity
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import app.ads.callback.AppSession
import app.ads.crypto.LogStringTable
import app.stat.EventReporter
import app.telemetry.StatsReporter
import ads.loader.AdLoader2
import ads.loader.AdSelector

class RewardedInmobi(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdSelector) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Set when a new ad is built; onDestroy keeps it while the adid has a cache entry.
     */
    var inmobiRewardedAd: InMobiInterstitial? = null
    /**
     * Set only by onRewardsUnlocked; nothing in this file reads it.
     */
    var hasGetRewarded: Boolean = false

    companion object {
        /**
         * Maps an adid to the RewardedInmobi whose ad last loaded for it; an entry is overwritten
         * by the next successful load and removed when found stale.
         */
        private val cache = LinkedHashMap<String, Any>()

        fun loadWithCache(inmobi: RewardedInmobi) {
            // a cached ad stays usable for 30 minutes
            val cacheTimeout: Long = 1800000
            if (TextUtils.isEmpty(inmobi.adid)) {
                LogStringTable.decode(-81648353356669)
                val sdkSession = AppSession.getInstance().session
                inmobi.loader.loadAd(inmobi.request)
                return
            }
            // A hit needs an entry that is younger than the timeout and whose ad exists and is
            // ready. For example, an ad loaded at time t is reused at t + 29 min, but at t + 30
            // min its age equals 1,800,000 ms and a fresh load starts.
            var cacheAd = cache[inmobi.adid] as RewardedInmobi?
            if (cacheAd == null || System.currentTimeMillis() - cacheAd.loadTime >= cacheTimeout || cacheAd.inmobiRewardedAd == null || cacheAd.inmobiRewardedAd?.isReady == false) {
                var cacheTime: Long = 0
                if (cacheAd != null) {
                    LogStringTable.decode(-81923231263613)
                    val sdkSession = AppSession.getInstance().session
                    // The stale entry is removed before reloading, so it can never be handed out
                    // again.
                    cache.remove(inmobi.adid)
                }
                try {
                    // The adid is also the numeric InMobi placement: "1234567890" parses to
                    // 1234567890, while a non-numeric id throws, the error is ignored and the
                    // value stays 0.
                    cacheTime = inmobi.adid.toLong()
                } catch (_: Exception) {
                }
                // A zero placement, whether it could not be parsed or is literally "0", sends the
                // request back to the loader instead of InMobi.
                if (cacheTime == 0L) {
                    try {
                        inmobi.loader.loadAd(inmobi.request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                }
                // The listener keeps a reference to this requesting instance, which is the one
                // later cached. Because reuse rebinds that instance's fields, later events report
                // for whoever requested it most recently.
                inmobi.inmobiRewardedAd = InMobiInterstitial(inmobi.activity, cacheTime, object : InterstitialAdEventListener() {
                    override fun onAdLoadFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {

                    }

                    override fun onAdDismissed(ad: InMobiInterstitial) {
                        super.onAdDismissed(ad)
                        // The instance is torn down before the listener is told the ad closed,
                        // which it receives as onAdLoaded.
                        inmobi.onDestroy()
                        inmobi.request.cacheRef?.onAdLoaded()
                    }

                    override fun onAdImpression(ad: InMobiInterstitial) {
                        super.onAdImpression(ad)
                        EventReporter.reportEventWithFourParams(LogStringTable.decode(-81810801956221), LogStringTable.decode(-81828003353277), inmobi.page, LogStringTable.decode(-81849478189757), PlatformName.getName(inmobi.adsStatus.name), LogStringTable.decode(-81892427862717), PlatformType.getName(inmobi.adsStatus.type), LogStringTable.decode(-81926787601085), LogStringTable.decode(-81978327208637))
                        StatsReporter.saveEventDefault(inmobi.activity, inmobi.page, LogStringTable.decode(-81978327208637), PlatformName.getName(inmobi.adsStatus.name), PlatformType.getName(inmobi.adsStatus.type), inmobi.adid)
                    }

                    override fun onAdClicked(ad: InMobiInterstitial, map: MutableMap<Any, Any>?) {
                        super.onAdClicked(ad, map)
                        EventReporter.reportEventWithFourParams(LogStringTable.decode(-82089185273661), LogStringTable.decode(-82106365142845), inmobi.page, LogStringTable.decode(-82127839979325), PlatformName.getName(inmobi.adsStatus.name), LogStringTable.decode(-82166494684989), PlatformType.getName(inmobi.adsStatus.type), LogStringTable.decode(-82200854423357), LogStringTable.decode(-82252394030909))
                        StatsReporter.saveEventDefault(inmobi.activity, inmobi.page, LogStringTable.decode(-82278163834685), PlatformName.getName(inmobi.adsStatus.name), PlatformType.getName(inmobi.adsStatus.type), inmobi.adid)
                        inmobi.request.cacheRef?.onAdClicked()
                    }

                    override fun onAdLoadSucceeded(ad: InMobiInterstitial, info: AdMetaInfo) {
                        super.onAdLoadSucceeded(ad, info)
                        // loadTime feeds the 30-minute age check on later cache lookups.
                        inmobi.loadTime = System.currentTimeMillis()
                        inmobi.isFinishLoad = true
                        inmobi.cancelTimeout()
                        // If the activity is destroyed, the ad is neither cached nor announced,
                        // although the timer has already been cancelled.
                        if (!inmobi.activity.isDestroyed) {
                            cache[inmobi.adid] = inmobi
                            inmobi.request.cacheRef?.onAdViewReady(inmobi, null)
                        }
                    }

                    override fun onRewardsUnlocked(ad: InMobiInterstitial, rewards: MutableMap<Any, Any>?) {
                        super.onRewardsUnlocked(ad, rewards)
                        // hasGetRewarded is set before the listener's onAdLoadFailed call, which
                        // is how the unlock is passed on.
                        inmobi.hasGetRewarded = true
                        inmobi.request.cacheRef?.onAdLoadFailed()
                    }
                })
                // The timer starts just before the SDK load, so isTimeout covers the whole
                // request.
                inmobi.startTimeout()
                inmobi.inmobiRewardedAd?.load()
            } else {
                Date(cacheAd.loadTime).toString()
                // The cached instance is returned instead of the new one. Its activity, page,
                // stats, loader and request are rebound to the current requester so its listener
                // and show() serve that requester; the new object is not used further.
                cacheAd = cacheAd.apply {
                    activity = inmobi.activity
                    page = inmobi.page
                    adsStatus = inmobi.adsStatus
                    loader = inmobi.loader
                    request = inmobi.request
                }
                LogStringTable.decode(-81772907408253)
                val sdkSession = AppSession.getInstance().session
                val listener = inmobi.request.cacheRef
                if (listener != null) {
                    inmobi.adsStatus
                    inmobi.page
                    inmobi.adid
                    listener.onAdViewReady(cacheAd, null)
                }
            }
        }

    }

    override fun load() {
        // Loading starts only after the SDK has initialized. The init callback loads even when it
        // reports an error.
        if (InMobiSdk.isSDKInitialized()) {
            loadRequest()
        } else {
            val strings = JSONObject()
            try {
                strings.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false)
                strings.put(LogStringTable.decode(-81583928847229), LogStringTable.decode(-81605403683709))
                // These values become the consent object passed to InMobiSdk.init; a JSON error
                // only leaves some keys unset.
                strings.put(InMobiSdk.IM_GDPR_CONSENT_IAB, LogStringTable.decode(-81613993618301))

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            InMobiSdk.init(activity.applicationContext, "YOUR_INMOBI_ACCOUNT_ID", strings, object : SdkInitializationListener {
                override fun onInitializationComplete(error: Error?) {
                    loadRequest()
                }

            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // The ad is kept while any cache entry exists for this adid, so a cached ad can still be
        // handed out after its first requester is torn down.
        if (cache[adid] == null) {
            inmobiRewardedAd = null
        }
    }

    override fun show() {
        // Nothing happens when the ad is missing or not ready; the CloseRewardedActivity flags are
        // changed only when a show actually happens.
        if (inmobiRewardedAd?.isReady == true) {
            CloseRewardedActivity.closing = true
            CloseRewardedActivity.keepRequested = false
            inmobiRewardedAd!!.show()
        }
    }

    /**
     * loadWithCache runs from a runnable queued through StatManager.postRunOnUiThread, not inline
     * from load() or the SDK init callback.
     */
    fun loadRequest() {
        StatManager.getInstance().postRunOnUiThread(Runnable {
            loadWithCache(this)
        })
    }
}
