/*
 * Wraps an AdMob rewarded ad as a BaseRewardedAdUtils source that the shared loader and request
 * selector can drive. load() queues the SDK request, starting the timeout first. LoadCallback
 * keeps the ad only if the activity, this object and the timeout are all still live, and then
 * reports it ready through request.cacheRef. ContentCallback handles full-screen events until
 * show() installs its own callback in its place. With no adid, or after a load failure that comes
 * before the timeout, the request goes back to the loader.
 */
package com.fentavel.muse.pad.bit.platform.rewarded

import android.app.Activity
import android.text.TextUtils
import app.ads.callback.AppSession
import app.ads.crypto.LogStringTable
import app.stat.EventReporter
import app.telemetry.StatsReporter
import ads.loader.AdLoader2
import ads.loader.AdSelector
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import resource.transcode.RewardedAdPaidListener
import resource.transcode.RewardedEarnedTask

class RewardedAdmob(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdSelector) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Null until LoadCallback accepts a load, and cleared again after a dismissal or a failed
     * show.
     */
    @JvmField
    var rewardedAd: RewardedAd? = null
    override fun onDestroy() {
        super.onDestroy()
        // Stops the load timer so a torn-down instance does not later reach the timeout path;
        // LoadCallback calls this both on failure and when it rejects an ad.
        cancelTimeout()
    }

    override fun show() {
        // Set right before show so that this callback, not the ContentCallback attached at load,
        // receives this display's events; if rewardedAd is null, neither this nor the show call
        // does anything.
        rewardedAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                LogStringTable.decode(-76494392601469)
                val sdkSession = AppSession.getInstance().session
                // Click stats are sent only when a session exists, but the listener is notified
                // either way.
                if (AppSession.getInstance().session != null) {
                    EventReporter.reportEventWithFourParams(LogStringTable.decode(-76575996980093), LogStringTable.decode(-76593176849277), page, LogStringTable.decode(-76614651685757), PlatformName.getName(adsStatus.name), LogStringTable.decode(-76657601358717), PlatformType.getName(adsStatus.type), LogStringTable.decode(-76691961097085), LogStringTable.decode(-76743500704637))
                    StatsReporter.saveEventDefault(activity, page, LogStringTable.decode(-76769270508413), PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid)
                }
                val listener = request.cacheRef
                if (listener != null) {
                    adsStatus
                    page
                    adid
                    listener.onAdClicked()
                }
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                LogStringTable.decode(-76000471362429)
                val sdkSession = AppSession.getInstance().session
                // With the ad dropped after dismissal, a later show() does nothing until a fresh
                // load succeeds.
                rewardedAd = null
                val listener = request.cacheRef
                if (listener != null) {
                    adsStatus
                    page
                    adid
                    listener.onAdLoaded()
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                LogStringTable.decode(-75717003520893) + adError
                val sdkSession = AppSession.getInstance().session
                // The ad could not be shown, so it is dropped and the listener gets the close
                // event (onAdLoaded), which releases the waiting state.
                rewardedAd = null
                val listener = request.cacheRef
                if (listener != null) {
                    listener.onAdLoaded()
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                LogStringTable.decode(-76202334825341)
                val sdkSession = AppSession.getInstance().session
                // Impressions are reported only when a session exists, and unlike clicks they are
                // not saved through StatsReporter.
                if (AppSession.getInstance().session != null) {
                    EventReporter.reportEventWithFourParams(LogStringTable.decode(-76292529138557), LogStringTable.decode(-76309709007741), page, LogStringTable.decode(-76331183844221), PlatformName.getName(adsStatus.name), LogStringTable.decode(-76374133517181), PlatformType.getName(adsStatus.type), LogStringTable.decode(-76408493255549), LogStringTable.decode(-76460032863101))
                }
                val listener = request.cacheRef
                if (listener != null) {
                    adsStatus
                    page
                    adid
                    listener.onAdHidden()
                }
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                LogStringTable.decode(-75811492801405)
                val sdkSession = AppSession.getInstance().session
            }
        })
        // RewardedEarnedTask is passed as the SDK's earned-reward listener, so the reward goes to
        // it rather than to any of the callbacks above.
        rewardedAd?.show(activity, RewardedEarnedTask(this, 0))
    }

    override fun load() {
        // The whole load, including building one LoadCallback and ContentCallback pair, runs
        // inside a runnable queued through StatManager.postRunOnUiThread rather than inline.
        StatManager.getInstance().postRunOnUiThread(Runnable {
            val rewardedAdLoadCallback = LoadCallback(this, ContentCallback(this))
            // An empty adid skips the SDK and starts no timeout, so the request goes straight back
            // to the loader.
            if (TextUtils.isEmpty(adid)) {
                LogStringTable.decode(-66655302520765)
                val sdkSession = AppSession.getInstance().session
                loader.loadAd(request)
            } else {
                // The timer starts before the request so that LoadCallback can check isTimeout
                // when the result arrives; the request object is AdmobInterstitial's shared
                // adRequest.
                startTimeout()
                RewardedAd.load(activity, adid, AdmobInterstitial.adRequest, rewardedAdLoadCallback)
            }
        })
    }

    /**
     * Receives the SDK's load result and hands the ad, together with the full-screen callback it
     * should use, to the owning RewardedAdmob.
     */
    class LoadCallback(@JvmField val admob: RewardedAdmob, @JvmField val contentCallback: FullScreenContentCallback) : RewardedAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            LogStringTable.decode(-66388334553981) + loadAdError
            val sdkSession = AppSession.getInstance().session
            // Teardown runs first and cancels the timer; the loader fallback then runs only if the
            // timer had not already fired, so a load that has already timed out does not trigger
            // the loader from here.
            admob.onDestroy()
            if (!admob.isTimeout) {
                try {
                    admob.loader.loadAd(admob.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onAdLoaded(ad: RewardedAd) {
            LogStringTable.decode(-66169291221885)
            val sdkSession = AppSession.getInstance().session
            // Example: if the timeout fires while the SDK is still loading, isTimeout is true when
            // the ad arrives, so the else branch discards it and rewardedAd stays null.
            if (!admob.activity.isDestroyed && !admob.isDestroy && !admob.isTimeout) {
                admob.rewardedAd = ad
                admob.rewardedAd?.setOnPaidEventListener(RewardedAdPaidListener(admob))
                admob.rewardedAd?.setFullScreenContentCallback(contentCallback)
                // isFinishLoad is set and the timer is cancelled before the listener hears the ad
                // is ready, so the timeout cannot fire after readiness has been reported.
                admob.isFinishLoad = true
                admob.cancelTimeout()
                val listener = admob.request.cacheRef
                if (listener != null) {
                    admob.adsStatus
                    admob.page
                    admob.adid
                    listener.onAdViewReady(admob, null)
                }
            } else {
                admob.onDestroy()
                LogStringTable.decode(-66259485535101)
                val sdkSession = AppSession.getInstance().session
            }
        }
    }

    /**
     * Full-screen callback attached at load time; it gets events only until show() replaces it.
     */
    class ContentCallback(@JvmField val admob: RewardedAdmob) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            LogStringTable.decode(-79771452648317)
            val sdkSession = AppSession.getInstance().session
            admob.rewardedAd = null
        }

        override fun onAdShowedFullScreenContent() {
            LogStringTable.decode(-79487984806781)
            val sdkSession = AppSession.getInstance().session
            // Stats for the showed event are sent only when a session exists; after that the
            // listener gets onAdClicked whether or not a session exists.
            if (AppSession.getInstance().session != null) {
                EventReporter.reportEventWithFourParams(LogStringTable.decode(-79569589185405), LogStringTable.decode(-79586769054589), admob.page, LogStringTable.decode(-79608243891069), PlatformName.getName(admob.adsStatus.name), LogStringTable.decode(-79651193564029), PlatformType.getName(admob.adsStatus.type), LogStringTable.decode(-79685553302397), LogStringTable.decode(-79737092909949))
                StatsReporter.saveEventDefault(admob.activity, admob.page, LogStringTable.decode(-79762862713725), PlatformName.getName(admob.adsStatus.name), PlatformType.getName(admob.adsStatus.type), admob.adid)
            }
            val listener = admob.request.cacheRef
            if (listener != null) {
                admob.adsStatus
                admob.page
                admob.adid
                listener.onAdClicked()
            }
        }
    }
}
