/*
 * Wraps an MBridge rewarded-video handler in the shared rewarded-ad base, so that a load, a retry
 * on failure and a later show all go through one object. load builds the handler on the UI thread
 * and attaches a RewardVideoCallback that holds this instance. The callback reads and writes the
 * base's loadTime, isFinishLoad, isDestroy and isTimeout state, and it forwards SDK events to
 * request.cacheRef. show does nothing until the handler reports ready, so it only has an effect
 * after a video load has succeeded.
 */
package com.fentavel.muse.pad.bit.platform.rewarded

import android.app.Activity
import app.ads.crypto.LogStringTable
import ads.loader.AdLoader2
import ads.loader.AdSelector
import app.ads.callback.AppSession
import app.stat.EventReporter
import app.telemetry.StatsReporter
import app.festival.AppInfoUtil
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.mbridge.msdk.out.MBRewardVideoHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.RewardVideoListener

class RewardedMintegral(
    activity: Activity, page: String, adid: String,
    adsStatus: AdsStatus, loader: AdLoader2, request: AdSelector
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Null until the block posted by load runs, and show checks for that, so calling show earlier
     * does nothing.
     */
    var mMBRewardVideoHandler: MBRewardVideoHandler? = null

    /**
     * Keeps a strong reference to its owner, so the SDK holding this listener also keeps the
     * RewardedMintegral reachable.
     */
    class RewardVideoCallback(val rewarded: RewardedMintegral) : RewardVideoListener {
        override fun onLoadSuccess(mBridgeIds: MBridgeIds?) {
            AppSession.getInstance().adSession
        }

        override fun onVideoLoadSuccess(mBridgeIds: MBridgeIds?) {
            AppSession.getInstance().adSession

            // Set before the discard check, so loadTime is stamped even when the loaded ad is
            // thrown away.
            rewarded.loadTime = System.currentTimeMillis()
            // A video that finishes loading after the activity is destroyed, after onDestroy, or
            // after the timeout fired is destroyed instead of being offered to the cache.
            if (rewarded.activity.isDestroyed() || rewarded.isDestroy || rewarded.isTimeout) {
                rewarded.onDestroy()
                AppSession.getInstance().adSession
                return
            }
            // Marking the load finished and cancelling the timer before notifying cacheRef keeps
            // the timeout path from acting on an ad that was already delivered.
            rewarded.isFinishLoad = true
            rewarded.cancelTimeout()

            rewarded.request.cacheRef?.onAdViewReady(rewarded, null)
        }

        override fun onVideoLoadFail(mBridgeIds: MBridgeIds?, s: String) {
            AppSession.getInstance().adSession
            rewarded.onDestroy()
            // Once the timeout has fired, no retry is made. Otherwise the same request goes back
            // to the loader, and any exception from that retry is only printed.
            if (rewarded.isTimeout) {
                return
            }
            try {
                rewarded.loader.loadAd(rewarded.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onShowFail(mBridgeIds: MBridgeIds?, s: String) {
            AppSession.getInstance().adSession
        }

        override fun onVideoAdClicked(mBridgeIds: MBridgeIds?) {
            AppSession.getInstance().adSession
            // Reporting is skipped when no ad session exists, but the click is still forwarded to
            // cacheRef.
            if (AppSession.getInstance().adSession != null) {
                EventReporter.reportEventWithFourParams(LogStringTable.decode(-89774431480701L), LogStringTable.decode(-89791611349885L), rewarded.page, LogStringTable.decode(-89813086186365L),
                    PlatformName.getName(rewarded.adsStatus.name), LogStringTable.decode(-89856035859325L), PlatformType.getName(rewarded.adsStatus.type), LogStringTable.decode(-89890395597693L), LogStringTable.decode(-89941935205245L))
                StatsReporter.saveEventDefault(rewarded.activity, rewarded.page, LogStringTable.decode(-89967705009021L),
                    PlatformName.getName(rewarded.adsStatus.name), PlatformType.getName(rewarded.adsStatus.type), rewarded.adid)
            }
            rewarded.request.cacheRef?.onAdClicked()
        }

        override fun onVideoComplete(mBridgeIds: MBridgeIds?) {
            AppSession.getInstance().adSession
        }

        override fun onEndcardShow(mBridgeIds: MBridgeIds?) {
            AppSession.getInstance().adSession

        }

        override fun onAdShow(mBridgeIds: MBridgeIds?) {
            AppSession.getInstance().adSession
            if (AppSession.getInstance().adSession != null) {
                EventReporter.reportEventWithFourParams(LogStringTable.decode(-88876783315837L), LogStringTable.decode(-88893963185021L), rewarded.page, LogStringTable.decode(-88915438021501L),
                    PlatformName.getName(rewarded.adsStatus.name), LogStringTable.decode(-88958387694461L), PlatformType.getName(rewarded.adsStatus.type), LogStringTable.decode(-88992747432829L), LogStringTable.decode(-89044287040381L))
                StatsReporter.saveEventDefault(rewarded.activity, rewarded.page, LogStringTable.decode(-89078646778749L),
                    PlatformName.getName(rewarded.adsStatus.name), PlatformType.getName(rewarded.adsStatus.type), rewarded.adid)
                // recordShow runs only inside the session check, so a show without a session is
                // not counted on the request.
                rewarded.request.recordShow()
            }
            rewarded.request.cacheRef?.onAdHidden()
        }

        override fun onAdClose(mBridgeIds: MBridgeIds?, rewardInfo: RewardInfo) {
            val rewardName = rewardInfo.getRewardName()
            val rewardAmount = rewardInfo.getRewardAmount()
            val isCompleteView = rewardInfo.isCompleteView()
            AppSession.getInstance().adSession
            // Only a fully watched video is reported before the close callback
            if (rewardInfo.isCompleteView()) {
                AppSession.getInstance().adSession
                rewarded.request.cacheRef?.onAdLoadFailed()
            }
            AppSession.getInstance().adSession
            // Sent on every close, whether or not the video was watched to the end.
            rewarded.request.cacheRef?.onAdLoaded()
        }
    }

    override fun load() {
        // The handler is created inside a posted UI-thread block, so load returns before
        // mMBRewardVideoHandler is assigned.
        StatManager.getInstance().postRunOnUiThread {
            val handler = MBRewardVideoHandler(activity, "", adid)
            handler.setRewardVideoListener(RewardVideoCallback(this))
            mMBRewardVideoHandler = handler
            handler.load()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling after the base teardown stops the timer on every destroy path, including the
        // discard in onVideoLoadSuccess and the failure in onVideoLoadFail.
        cancelTimeout()
    }

    override fun show() {
        // The isReady check means a call made before the video has loaded is silently ignored.
        if (mMBRewardVideoHandler != null && mMBRewardVideoHandler!!.isReady) {
            val userId = AppInfoUtil.getUserId(activity)
            mMBRewardVideoHandler!!.show(userId, LogStringTable.decode(-65353247435645L))
        }
    }
}
