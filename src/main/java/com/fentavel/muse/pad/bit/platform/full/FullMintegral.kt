/*
 * Wraps an SDK new-interstitial handler as one full-screen ad source for the shared loader and its
 * AdSelector request. load posts a runnable built from this wrapper to the UI thread through
 * StatManager, and AdListener2 turns the SDK's load, show, click and close callbacks into calls on
 * the request's cacheRef. A successful load is handed to the cache only if the activity and
 * wrapper are alive and the timeout has not fired. A failed load destroys the wrapper and asks the
 * loader to retry the same request unless the timeout fired. Shows and clicks are reported to two
 * stats sinks only while an app session exists.
 */
package com.fentavel.muse.pad.bit.platform.full

import ads.loader.AdLoader2
import ads.loader.AdSelector
import android.app.Activity
import com.applovin.impl.sdk.OooOOO0_2
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.mbridge.msdk.MBridgeConstans
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import app.ads.crypto.LogStringTable
import app.ads.callback.AppSession
import app.stat.EventReporter
import app.telemetry.StatsReporter

class FullMintegral(
    activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdSelector
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Nullable handler; show does nothing while it is null or while the SDK reports it not ready.
     */
    var mMBInterstitalVideoHandler: MBNewInterstitialHandler? = null

    /**
     * Base teardown runs first, then the pending load timeout is cancelled, so the failure path
     * and the stale-success path both end the timeout through this method.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
    }

    override fun show() {
        mMBInterstitalVideoHandler?.run {
            // isReady resolves against the handler inside run; when it is false, show returns
            // silently and the request gets no callback.
            if (isReady) {
                mMBInterstitalVideoHandler!!.show()
            }
        }
    }

    override fun load() {
        // Loading is deferred to the UI thread; the runnable receives this wrapper, and the load
        // work itself is defined in that class.
        StatManager.getInstance().postRunOnUiThread(OooOOO0_2(this, 1))
    }

    /**
     * Keeps a reference to the wrapper and reads its flags, request, loader and stats fields in
     * each callback.
     */
    class AdListener2(val mintegral: FullMintegral) :
        NewInterstitialListener {
        override fun onResourceLoadSuccess(ids: MBridgeIds) {
            LogStringTable.get(-5124921043837L)
            AppSession.getInstance().session
            // loadTime is stamped before the stale check, so it is set even when the result is
            // then thrown away.
            mintegral.loadTime = System.currentTimeMillis()
            // A load that arrives after the activity is gone, after destroy, or after the timeout
            // fired is dropped: the wrapper tears itself down and cacheRef is never told.
            if (mintegral.activity.isDestroyed || mintegral.isDestroy || mintegral.isTimeout) {
                mintegral.onDestroy()
                LogStringTable.get(-5215115357053L)
                AppSession.getInstance().session
                return
            }
            mintegral.run {
                // isFinishLoad is set and the timeout cancelled before onAdViewReady, so the ad
                // already counts as loaded when the cache receives it.
                isFinishLoad = true
                cancelTimeout()
                request.cacheRef?.onAdViewReady(this, null)
            }
        }

        override fun onResourceLoadFail(ids: MBridgeIds, reson: String) {
            LogStringTable.get(-5348259343229L) + reson
            AppSession.getInstance().session
            // The wrapper is destroyed on every failure; if the timeout fired, the request is left
            // alone, otherwise the loader retries it, and any exception is only printed.
            mintegral.onDestroy()
            if (mintegral.isTimeout) {
                return
            }
            try {
                mintegral.loader.loadAd(mintegral.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Readiness is signalled only from onResourceLoadSuccess, not from this campaign callback.
         */
        override fun onLoadCampaignSuccess(ids: MBridgeIds) {
            LogStringTable.get(-4927352548221L) + ids + LogStringTable.get(-5094856272765L) + Thread.currentThread()
            AppSession.getInstance().session
        }

        override fun onAdShow(ids: MBridgeIds) {
            LogStringTable.get(-5636022152061L)
            AppSession.getInstance().session
            // Stats need a live session, but the cacheRef notification and recordShow below run
            // either way.
            if (AppSession.getInstance().session != null) {
                EventReporter.reportEventWithFourParams(
                    LogStringTable.get(-5726216465277L),
                    LogStringTable.get(-5743396334461L),
                    mintegral.page,
                    LogStringTable.get(-5764871170941L),
                    PlatformName.getName(mintegral.adsStatus.name),
                    LogStringTable.get(-5807820843901L),
                    PlatformType.getName(mintegral.adsStatus.type),
                    LogStringTable.get(-5842180582269L),
                    LogStringTable.get(-5893720189821L)
                )
                StatsReporter.saveEventDefault(
                    mintegral.activity,
                    mintegral.page,
                    LogStringTable.get(-5928079928189L),
                    PlatformName.getName(mintegral.adsStatus.name),
                    PlatformType.getName(mintegral.adsStatus.type),
                    mintegral.adid
                )
            }
            mintegral.request.cacheRef?.onAdDisplayed()
            // Runs after the cache callback and also when cacheRef is null.
            mintegral.request.recordShow()
        }

        /**
         * A show failure goes no further; cacheRef is not notified.
         */
        override fun onShowFail(ids: MBridgeIds, reson: String) {
            LogStringTable.get(-5498583198589L) + ids
            AppSession.getInstance().session
        }

        override fun onAdClicked(ids: MBridgeIds) {
            LogStringTable.get(-6207252802429L)
            AppSession.getInstance().session
            // As in onAdShow, stats are skipped without a session while onAdClicked is still
            // forwarded.
            if (AppSession.getInstance().session != null) {
                EventReporter.reportEventWithFourParams(
                    LogStringTable.get(-6288857181053L),
                    LogStringTable.get(-6306037050237L),
                    mintegral.page,
                    LogStringTable.get(-6327511886717L),
                    PlatformName.getName(mintegral.adsStatus.name),
                    LogStringTable.get(-6370461559677L),
                    PlatformType.getName(mintegral.adsStatus.type),
                    LogStringTable.get(-6404821298045L),
                    LogStringTable.get(-6456360905597L)
                )
                StatsReporter.saveEventDefault(
                    mintegral.activity,
                    mintegral.page,
                    LogStringTable.get(-6482130709373L),
                    PlatformName.getName(mintegral.adsStatus.name),
                    PlatformType.getName(mintegral.adsStatus.type),
                    mintegral.adid
                )
            }
            mintegral.request.cacheRef?.onAdClicked()
        }

        override fun onEndcardShow(ids: MBridgeIds) {
            LogStringTable.get(-7822160505725L) + ids
            AppSession.getInstance().session
        }

        override fun onVideoComplete(ids: MBridgeIds) {
            LogStringTable.get(-6507900513149L) + ids
            AppSession.getInstance().session
        }

        override fun onAdClose(ids: MBridgeIds, newInterstitialRewardStatus: RewardInfo) {
            LogStringTable.get(-5975324568445L)
            newInterstitialRewardStatus.isCompleteView()
            LogStringTable.get(-6155713194877L)
            ids.toString()
            AppSession.getInstance().session
            // Closing is forwarded as onAdLoaded, and the reward info read above does not change
            // what is sent.
            mintegral.request.cacheRef?.onAdLoaded()
        }

        /**
         * Branches only on the reward alert status, at most one of the three checks matches, and
         * nothing reaches the request from this callback.
         */
        override fun onAdCloseWithNIReward(ids: MBridgeIds, info: RewardInfo) {
            LogStringTable.get(-6688289139581L) +
                LogStringTable.get(if (info.isCompleteView()) -6855792864125L else -7014706654077L)
            AppSession.getInstance().session
            val rewardAlertStatus = info.getRewardAlertStatus()
            if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_NOTSHOWN) {
                LogStringTable.get(-7190800313213L)
                AppSession.getInstance().session
            }
            if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCONTINUE) {
                LogStringTable.get(-7358304037757L)
                AppSession.getInstance().session
            }
            if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCANCEL) {
                LogStringTable.get(-7585937304445L)
                AppSession.getInstance().session
            }
        }

    }
}
