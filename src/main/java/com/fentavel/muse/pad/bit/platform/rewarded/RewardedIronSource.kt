/*
 * Wraps the IronSource rewarded-video SDK as a BaseRewardedAdUtils. load posts a UiLoadTask to the
 * UI thread, and show plays a video only when the SDK reports one available. The nested
 * RewardedVideoCallback and ImpressionListener turn SDK events into calls on the request's
 * cacheRef callback. Both listeners read this instance's page, adid, adsStatus, request and
 * destroy and timeout flags, so these must stay valid while the SDK can still call back. The first
 * availability signal marks the load finished and stops the timeout, while a show failure destroys
 * this instance and hands the same request back to the loader.
 */
package com.fentavel.muse.pad.bit.platform.rewarded

import app.ads.callback.SkipConfig
import app.ads.AdRevenueTracker
import ads.loader.AdLoader2
import ads.loader.AdSelector
import android.app.Activity
import app.ads.crypto.LogStringTable
import dispatch.UiLoadTask
import app.stat.EventReporter
import app.telemetry.StatsReporter
import com.fentavel.muse.pad.bit.platform.custom.rewarded.CloseRewardedActivity
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener

class RewardedIronSource : BaseRewardedAdUtils {

    /**
     * Kept so onDestroy can unregister the same listener from the SDK. While it is null, onDestroy
     * skips the removal.
     */
    var impressionDataListener: ImpressionDataListener? = null

    constructor(
        activity: Activity,
        page: String,
        adid: String,
        status: AdsStatus,
        loader: AdLoader2,
        request: AdSelector
    ) : super(activity, page, adid, status, loader, request)

    /**
     * Latches the first availability=true event, so the ready notice goes out at most once per
     * instance.
     */
    var isFirstShow = false

    /**
     * Also called from the availability and show-failed handlers, so it can run more than once.
     * Removal errors are printed and swallowed, so cancelTimeout still runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (impressionDataListener != null) {
            try {
                IronSource.removeImpressionDataListener(impressionDataListener!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        cancelTimeout()
    }

    override fun show() {
        // With no video available, nothing happens and no callback fires. Otherwise the
        // CloseRewardedActivity flags are set before the video starts, so keepRequested is false
        // when onRewardedVideoAdRewarded checks it.
        if (IronSource.isRewardedVideoAvailable()) {
            CloseRewardedActivity.closing = true
            CloseRewardedActivity.keepRequested = false
            IronSource.showRewardedVideo(adid)
        }
    }

    override fun load() {
        // Loading is deferred to the UI thread through StatManager. The !! throws if
        // StatManager.getInstance() returns null.
        StatManager.getInstance()!!.postRunOnUiThread(UiLoadTask(this, 1))
    }

    /**
     * Handles rewarded-video events from the SDK. Each handler that reaches request.cacheRef first
     * stops when source.isDestroy() is true.
     */
    class RewardedVideoCallback(val source: RewardedIronSource) :
        RewardedVideoListener {
        override fun onRewardedVideoAdStarted() {
            LogStringTable.get(-68359724542845L)
            SkipConfig.getInstance().session
        }

        override fun onRewardedVideoAdEnded() {
            LogStringTable.get(-68552998071165L)
            SkipConfig.getInstance().session
        }

        override fun onRewardedVideoAvailabilityChanged(b: Boolean) {
            LogStringTable.get(-67977472453501L)
            SkipConfig.getInstance().session
            // Only true values count, and only the first one. For example, the sequence true,
            // false, true reports ready once.
            if (!b) return
            if (source.isFirstShow) return
            source.isFirstShow = true
            // A result that arrives after the activity died, after destroy, or after the timeout
            // is dropped by destroying this instance. isFirstShow is already set, so later signals
            // are ignored.
            if (source.activity.isDestroyed || source.isDestroy() || source.isTimeout) {
                source.onDestroy()
                LogStringTable.get(-68260940295037L)
                SkipConfig.getInstance().session
                return
            }
            // Both steps happen before the consumer is notified, so isFinishLoad is true and the
            // timeout is cancelled by the time onAdViewReady runs.
            source.isFinishLoad = true
            source.cancelTimeout()
            val request = source.request
            val callback = request.cacheRef
            // With no consumer callback, the ready state is recorded but no one is notified.
            if (callback == null) return
            source.adsStatus
            source.page
            source.adid
            callback.onAdViewReady(source, null)
        }

        override fun onRewardedVideoAdOpened() {
            LogStringTable.get(-67672529775485L)
            SkipConfig.getInstance().session
        }

        override fun onRewardedVideoAdClosed() {
            LogStringTable.get(-67865803303805L)
            SkipConfig.getInstance().session
            // Once destroyed, a close is not forwarded. Otherwise it reaches the consumer as
            // onAdLoaded.
            if (source.isDestroy()) return
            val request = source.request
            val callback = request.cacheRef
            if (callback != null) {
                source.adsStatus
                source.page
                source.adid
                callback.onAdLoaded()
            }
        }

        // Invoked when the video ad is clicked.
        override fun onRewardedVideoAdClicked(placement: Placement?) {
            LogStringTable.get(-68965314931581L)
            SkipConfig.getInstance().session
            if (source.isDestroy()) return
            // Click statistics are sent only when SkipConfig has a session. The consumer's
            // onAdClicked is called either way.
            if (SkipConfig.getInstance().session != null) {
                val baseRewardedAd = source
                EventReporter.reportEventWithFourParams(
                    LogStringTable.get(-69068394146685L), LogStringTable.get(-69085574015869L),
                    baseRewardedAd.page,
                    LogStringTable.get(-69107048852349L), PlatformName.getName(baseRewardedAd.adsStatus.name),
                    LogStringTable.get(-69149998525309L), PlatformType.getName(baseRewardedAd.adsStatus.type),
                    LogStringTable.get(-69184358263677L), LogStringTable.get(-69235897871229L)
                )
                StatsReporter.saveEventDefault(
                    baseRewardedAd.activity, baseRewardedAd.page, LogStringTable.get(-69261667675005L),
                    PlatformName.getName(baseRewardedAd.adsStatus.name),
                    PlatformType.getName(baseRewardedAd.adsStatus.type), baseRewardedAd.adid
                )
            }
            val request = source.request
            val callback = request.cacheRef
            if (callback != null) {
                val baseRewardedAd2 = source
                source.adsStatus
                baseRewardedAd2.page
                source.adid
                callback.onAdClicked()
            }
        }

        override fun onRewardedVideoAdRewarded(placement: Placement?) {
            // rewardEarned is set before the keepRequested check, so it is recorded even when
            // forwarding stops here.
            CloseRewardedActivity.rewardEarned = true
            if (CloseRewardedActivity.keepRequested) {
                return
            }
            placement?.rewardName
            placement?.rewardAmount
            LogStringTable.get(-68737681664893L)
            SkipConfig.getInstance().session
            // If not destroyed, the reward reaches the consumer as onAdLoadFailed.
            if (source.isDestroy()) return
            val request = source.request
            val callback = request.cacheRef
            if (callback != null) {
                val baseRewardedAd = source
                source.adsStatus
                baseRewardedAd.page
                source.adid
                callback.onAdLoadFailed()
            }
        }

        override fun onRewardedVideoAdShowFailed(ironSourceError: IronSourceError?) {
            LogStringTable.get(-68849350814589L) + ironSourceError?.errorMessage
            SkipConfig.getInstance().session
            // On a show failure, a live instance is destroyed. Unless it had already timed out,
            // the same request goes back to the loader for another attempt, and loader exceptions
            // are printed and swallowed.
            if (!source.isDestroy()) {
                source.onDestroy()
                if (source.isTimeout) return
                try {
                    source.loader.loadAd(source.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Handles impression events: it reports them to statistics and AdRevenueTracker, then notifies
     * the consumer.
     */
    class ImpressionListener(val source: RewardedIronSource) :
        ImpressionDataListener {
        override fun onImpressionSuccess(data: ImpressionData?) {
            // Null data or a destroyed instance ends here, with nothing reported, tracked or
            // forwarded.
            if (data == null || source.isDestroy()) {
                return
            }

            LogStringTable.get(-80931093818237L)
            SkipConfig.getInstance().session
            LogStringTable.get(-81042762967933L)
            data.revenue
            LogStringTable.get(-81128662313853L)
            data.toString()
            SkipConfig.getInstance().session
            // With a session, the impression is reported with its revenue as a string, and
            // request.recordShow() is called. Without a session both are skipped, but revenue
            // tracking and onAdHidden still run.
            if (SkipConfig.getInstance().session != null) {
                val baseRewardedAd = source
                EventReporter.reportEventWithFourParams(
                    LogStringTable.get(-81184496888701L), LogStringTable.get(-81201676757885L),
                    baseRewardedAd.page,
                    LogStringTable.get(-81223151594365L), PlatformName.getName(baseRewardedAd.adsStatus.name),
                    LogStringTable.get(-81266101267325L), PlatformType.getName(baseRewardedAd.adsStatus.type),
                    LogStringTable.get(-81300461005693L), LogStringTable.get(-81352000613245L)
                )
                StatsReporter.saveEvent(
                    baseRewardedAd.activity, baseRewardedAd.page, LogStringTable.get(-81386360351613L),
                    PlatformName.getName(baseRewardedAd.adsStatus.name),
                    PlatformType.getName(baseRewardedAd.adsStatus.type),
                    baseRewardedAd.adid,
                    data.revenue.toString()
                )
                baseRewardedAd.request.recordShow()
            }
            AdRevenueTracker.trackRevenue(data)
            val request = source.request
            val callback = request.cacheRef
            if (callback != null) {
                val baseRewardedAd2 = source
                source.adsStatus
                baseRewardedAd2.page
                source.adid
                callback.onAdHidden()
            }
        }
    }
}
