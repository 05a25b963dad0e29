/*
 * Wraps one MAX interstitial ad for an ad unit id and page, building on BaseFullUtils for timeout,
 * load-time and destroy state. load posts an AdLoadTask to the UI thread. AdEventListener then
 * reacts to SDK callbacks: a successful load stores the instance in the shared cache by adid and
 * hands it to the request's listener through onAdViewReady. show plays a ready ad. Display, hiding
 * or a failed load removes or releases the ad, and a failure before timeout is handed back to the
 * loader to retry.
 */
package com.fentavel.muse.pad.bit.platform.full

import android.app.Activity
import android.text.TextUtils
import app.ads.callback.AdSession
import app.ads.crypto.LogStringTable
import format.NameFormatter
import ads.loader.AdLoader2
import ads.loader.AdSelector
import app.stat.EventReporter
import ads.tasks.AdLoadTask
import app.telemetry.StatsReporter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.fentavel.muse.pad.bit.platform.custom.rewarded.CloseRewardedActivity
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType

class FullMax(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdSelector) :
    BaseFullUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Nulled right after each destroy, here and in the listener, so show and later callbacks skip
     * an ad that is already released.
     */
    @JvmField
    var maxFullAd: MaxInterstitialAd? = null

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // While an entry for this adid is cached, that entry keeps the ad alive. The check is by
        // key, so any FullMax cached under the same adid also stops this instance's ad from being
        // destroyed.
        if (cache[adid] == null) {
            //未缓存广告 直接销毁 缓存广告则缓存MAP中控制
            if (maxFullAd != null) {
                maxFullAd!!.destroy()
            }
            maxFullAd = null
        }
    }

    //展示广告控制
    override fun show() {
        if (maxFullAd != null) {
            // When the ad is null or not ready, show does nothing and no callback follows.
            if (maxFullAd!!.isReady()) {
                CloseRewardedActivity.closing = false
                try {
                    // A non-empty page is passed to showAd as the placement, while null or "" uses
                    // the overload without one. SDK exceptions are printed and swallowed, so a
                    // failed show leaves all state as it was.
                    if (!TextUtils.isEmpty(page)) {
                        maxFullAd!!.showAd(page)
                    } else {
                        maxFullAd!!.showAd()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun load() {
        // Nothing loads inline: the task is posted, so load returns before the request starts.
        StatManager.getInstance()!!.postRunOnUiThread(AdLoadTask(this, 0))
    }

    companion object {
        //已加载的广告，按广告位id缓存
        @JvmField
        val cache = LinkedHashMap<String, FullMax>()
    }

    //广告事件回调
    class AdEventListener(max: FullMax) : MaxAdListener {
        val max: FullMax

        init {
            this.max = max
        }

        override fun onAdClicked(maxAd: MaxAd) {
            //点击广告
            LogStringTable.decrypt(-1852155964285L)
            maxAd.toString()
            AdSession.getInstance().skipConfig
            // Reporting runs only when skipConfig is non-null. The request's listener below is
            // told of the click either way.
            if (AdSession.getInstance().skipConfig != null) {
                EventReporter.reportEventWithFourParams(
                    LogStringTable.decrypt(-1912285506429L), LogStringTable.decrypt(-1929465375613L), max.page,
                    LogStringTable.decrypt(-1950940212093L),
                    NameFormatter.format(max.adsStatus.name, StringBuilder(), '-', maxAd),
                    LogStringTable.decrypt(-1993889885053L), PlatformType.getName(max.adsStatus.type),
                    LogStringTable.decrypt(-2028249623421L), LogStringTable.decrypt(-2079789230973L)
                )
                StatsReporter.saveEventDefault(
                    max.activity, max.page, LogStringTable.decrypt(-2105559034749L),
                    NameFormatter.format(max.adsStatus.name, StringBuilder(), '-', maxAd),
                    PlatformType.getName(max.adsStatus.type), max.adid
                )
            }
            // When cacheRef is null, the caller gets no click callback.
            val adsListener: app.ads.AdEventListener? = max.request.cacheRef
            if (adsListener != null) {
                adsListener.onAdClicked()
            }
        }

        override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
            LogStringTable.decrypt(-2285947661181L) + maxError.getMessage()
            AdSession.getInstance().skipConfig
        }

        override fun onAdDisplayed(maxAd: MaxAd) {
            //展示广告
            LogStringTable.decrypt(-1465608907645L)
            maxAd.toString()
            AdSession.getInstance().skipConfig
            if (AdSession.getInstance().skipConfig != null) {
                EventReporter.reportEventWithFourParams(
                    LogStringTable.decrypt(-1534328384381L), LogStringTable.decrypt(-1551508253565L), max.page,
                    LogStringTable.decrypt(-1572983090045L),
                    NameFormatter.format(max.adsStatus.name, StringBuilder(), '-', maxAd),
                    LogStringTable.decrypt(-1615932763005L), PlatformType.getName(max.adsStatus.type),
                    LogStringTable.decrypt(-1650292501373L), LogStringTable.decrypt(-1701832108925L)
                )
            }
            val adsListener: app.ads.AdEventListener? = max.request.cacheRef
            if (adsListener != null) {
                adsListener.onAdDisplayed()
            }
            // Removing the entry after a show means a later onDestroy of this instance finds
            // nothing cached and destroys the ad itself.
            max.request.recordShow()
            cache.remove(max.adid)
        }

        override fun onAdHidden(maxAd: MaxAd) {
            //关闭广告
            LogStringTable.decrypt(-1749076749181L)
            AdSession.getInstance().skipConfig
            // A hidden ad cannot be shown again, so it is released here and its cache entry is
            // dropped.
            if (max.maxFullAd != null) {
                max.maxFullAd!!.destroy()
            }
            max.maxFullAd = null
            val adsListener: app.ads.AdEventListener? = max.request.cacheRef
            if (adsListener != null) {
                adsListener.onAdLoaded()
            }
            cache.remove(max.adid)
        }

        override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
            LogStringTable.decrypt(-2178573478781L) + maxError.getMessage()
            AdSession.getInstance().skipConfig
            if (max.maxFullAd != null) {
                max.maxFullAd!!.destroy()
            }
            max.maxFullAd = null
            // maxFullAd is already null at this point, so onDestroy only cancels the timeout and
            // runs the base cleanup.
            max.onDestroy()
            if (max.isTimeout) { //超时直接抛弃，不进行自动加载
                return
            }

            // The same request goes back to the loader. Exceptions from the loader are printed and
            // not rethrown.
            try {
                //交给加载器重新加载
                max.loader.loadAd(max.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdLoaded(maxAd: MaxAd) {
            //广告加载成功
            LogStringTable.decrypt(-1332464921469L)
            maxAd.toString()
            AdSession.getInstance().skipConfig
            // The entry is stored before the checks below, so it is present even when the ad is
            // then dropped.
            max.loadTime = System.currentTimeMillis()
            cache.put(max.adid, max)
            if (max.activity.isDestroyed || max.isDestroy() || max.isTimeout) {
                //activity或广告已经销毁，或超时，则直接销毁
                max.onDestroy()
                LogStringTable.decrypt(-1401184398205L)
                AdSession.getInstance().skipConfig
                return
            }
            // The load is marked finished and the timeout cancelled before the listener is told.
            // This way a timeout cannot fire against an ad already handed to the caller.
            max.isFinishLoad = true
            max.cancelTimeout()

            val adsListener: app.ads.AdEventListener? = max.request.cacheRef
            if (adsListener != null) {
                adsListener.onAdViewReady(max, null)
            }
        }
    }
}
