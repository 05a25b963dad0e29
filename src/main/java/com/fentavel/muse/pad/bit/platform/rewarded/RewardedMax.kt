/*
 * Wraps an AppLovin MAX rewarded ad in the BaseRewardedAdUtils lifecycle. load() runs on the UI
 * thread through StatManager, attaches a listener and starts loading the MaxRewardedAd for adid. A
 * successful load records the instance in the companion cache, marks it finished, cancels the
 * timeout and hands it to request.cacheRef. A failed load destroys it and asks loader to try again
 * with the same request unless it timed out. show() sets static CloseRewardedActivity flags that
 * onUserRewarded reads later, and display or hide removes the cache entry.
 */
package com.fentavel.muse.pad.bit.platform.rewarded

import app.ads.callback.SkipConfig
import ads.loader.AdLoader2
import ads.loader.AdSelector
import app.stat.EventReporter
import app.ads.crypto.LogStringTable
import app.telemetry.StatsReporter
import format.NameFormatter
import android.app.Activity
import android.text.TextUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.fentavel.muse.pad.bit.platform.custom.rewarded.CloseRewardedActivity
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import java.util.LinkedHashMap

class RewardedMax(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    companion object {
        // Loaded ads that have not been shown yet, keyed by ad unit id
        @JvmField
        val cache = LinkedHashMap<String, RewardedMax>()
    }

    /**
     * Stays null until the block posted by load() runs, and is reset to null by onDestroy when no
     * cache entry exists, so show() does nothing in either case.
     */
    @JvmField
    var maxRewardedAd: MaxRewardedAd? = null

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // The native ad is kept while any instance is cached for this ad unit: getInstance gives
        // every instance of the unit the same MaxRewardedAd. Once the entry is removed on display
        // or hide, the next onDestroy frees it.
        if (cache[adid] == null) {
            maxRewardedAd?.destroy()
            maxRewardedAd = null
        }
    }

    /**
     * Returns silently when there is no ad or it is not ready. keepRequested is reset here, so
     * onUserRewarded sees only a value set after this show, not one left over from an earlier one.
     */
    override fun show() {
        val ad = maxRewardedAd ?: return
        if (ad.isReady) {
            CloseRewardedActivity.closing = true
            CloseRewardedActivity.keepRequested = false
            try {
                // TextUtils.isEmpty is also true for null, so a null or empty page shows the ad
                // with no placement.
                if (!TextUtils.isEmpty(page))
                    ad.showAd(page)
                else ad.showAd()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun load() {
        // load() returns before this block runs, so maxRewardedAd is still null right after the
        // call.
        StatManager.getInstance().postRunOnUiThread {
            val ad = MaxRewardedAd.getInstance(adid, activity)
            // Because the MaxRewardedAd is shared per ad unit, this replaces any listener an
            // earlier RewardedMax set, and callbacks then go to this instance.
            ad.setListener(RewardedMaxListener(this))
            maxRewardedAd = ad
            ad.loadAd()
        }
    }

    /**
     * Holds a strong reference to its RewardedMax, and each callback reports its outcome through
     * rewardedMax.request.cacheRef and the companion cache.
     */
    class RewardedMaxListener(private val rewardedMax: RewardedMax) : MaxRewardedAdListener {
        override fun onAdClicked(ad: MaxAd) {
            LogStringTable.decode(-73840102812541L)
            val session = SkipConfig.getInstance().session
            // Reporting happens only when a SkipConfig session exists, but cacheRef is notified
            // either way.
            if (SkipConfig.getInstance().session != null) {
                EventReporter.reportEventWithFourParams(
                    LogStringTable.decode(-73913117256573L),
                    LogStringTable.decode(-73930297125757L),
                    rewardedMax.page,
                    LogStringTable.decode(-73951771962237L),
                    NameFormatter.format(rewardedMax.adsStatus.name, StringBuilder(), '-', ad),
                    LogStringTable.decode(-73994721635197L),
                    PlatformType.getName(rewardedMax.adsStatus.type),
                    LogStringTable.decode(-74029081373565L),
                    LogStringTable.decode(-74080620981117L)
                )
                // Second record of the same click, built from the same formatted name and platform
                // name, plus the activity and adid.
                StatsReporter.saveEventDefault(
                    rewardedMax.activity,
                    rewardedMax.page,
                    LogStringTable.decode(-74106390784893L),
                    NameFormatter.format(rewardedMax.adsStatus.name, StringBuilder(), '-', ad),
                    PlatformType.getName(rewardedMax.adsStatus.type),
                    rewardedMax.adid
                )
            }
            rewardedMax.request.cacheRef?.onAdClicked()
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            LogStringTable.decode(-74303959280509L) + error.message
            val session = SkipConfig.getInstance().session
        }

        override fun onAdDisplayed(ad: MaxAd) {
            LogStringTable.decode(-73423490984829L)
            val session = SkipConfig.getInstance().session
            if (SkipConfig.getInstance().session != null) {
                EventReporter.reportEventWithFourParams(
                    LogStringTable.decode(-73505095363453L),
                    LogStringTable.decode(-73522275232637L),
                    rewardedMax.page,
                    LogStringTable.decode(-73543750069117L),
                    NameFormatter.format(rewardedMax.adsStatus.name, StringBuilder(), '-', ad),
                    LogStringTable.decode(-73586699742077L),
                    PlatformType.getName(rewardedMax.adsStatus.type),
                    LogStringTable.decode(-73621059480445L),
                    LogStringTable.decode(-73672599087997L)
                )
                // The show is counted only when a session exists, so displays without a session
                // are not recorded.
                rewardedMax.request.recordShow()
            }
            rewardedMax.request.cacheRef?.onAdHidden()
            cache.remove(rewardedMax.adid)
        }

        override fun onAdHidden(ad: MaxAd) {
            LogStringTable.decode(-73719843728253L)
            val session = SkipConfig.getInstance().session
            // Removal may already have happened in onAdDisplayed, and removing a missing key is a
            // no-op, so display followed by hide is harmless.
            cache.remove(rewardedMax.adid)
            rewardedMax.request.cacheRef?.onAdLoaded()
        }

        override fun onAdLoadFailed(adUnitId: String, adError: MaxError) {
            LogStringTable.decode(-74179405228925L) + adError.message
            val session = SkipConfig.getInstance().session
            // Runs before the timeout check, so the instance is cleaned up even when no retry
            // follows. The shared ad survives if another instance is cached for this adid.
            rewardedMax.onDestroy()
            if (rewardedMax.isTimeout) return
            try {
                // The retry hands the same request back to loader, and any exception from it is
                // printed and dropped.
                rewardedMax.loader.loadAd(rewardedMax.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdLoaded(ad: MaxAd) {
            LogStringTable.decode(-73260282227581L)
            val session = SkipConfig.getInstance().session
            // Set before the checks, so loadTime is updated even for an ad that is then discarded.
            rewardedMax.loadTime = System.currentTimeMillis()
            // The entry is added after the destroyed/timeout check, so the onDestroy below frees
            // the native ad instead of leaving it alive in the cache.
            if (rewardedMax.activity.isDestroyed || rewardedMax.isDestroy || rewardedMax.isTimeout) {
                rewardedMax.onDestroy()
                LogStringTable.decode(-73341886606205L)
                val session1 = SkipConfig.getInstance().session
                return
            }
            // A second loaded instance for the same adid replaces the first as the value, while
            // the key keeps its original insertion position.
            cache[rewardedMax.adid] = rewardedMax
            // Finished state and the cancelled timeout are set before onAdViewReady, so code
            // reached from that callback already sees the load as complete.
            rewardedMax.isFinishLoad = true
            rewardedMax.cancelTimeout()
            rewardedMax.request.cacheRef?.onAdViewReady(rewardedMax, null)
        }

        override fun onRewardedVideoCompleted(ad: MaxAd) {
            LogStringTable.decode(-72959634516861L)
            val session = SkipConfig.getInstance().session
            // cacheRef can receive onAdHidden both here and from onAdDisplayed for the same show.
            rewardedMax.request.cacheRef?.onAdHidden()
        }

        override fun onRewardedVideoStarted(ad: MaxAd) {
            LogStringTable.decode(-72787835825021L)
            val session = SkipConfig.getInstance().session
        }

        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            LogStringTable.decode(-73084188568445L)
            val session = SkipConfig.getInstance().session
            // keepRequested was cleared by show(), so this branch runs only if it was set again
            // during the show. In that case cacheRef is not notified.
            if (CloseRewardedActivity.keepRequested) {
                LogStringTable.decode(-73165792947069L)
                val session1 = SkipConfig.getInstance().session
            } else {
                rewardedMax.request.cacheRef?.onAdLoadFailed()
            }
        }
    }
}
