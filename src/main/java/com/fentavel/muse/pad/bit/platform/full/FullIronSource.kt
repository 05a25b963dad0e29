/*
 * Adapts the IronSource mediation interstitial to the full-screen ad base class. load() posts an
 * IronSourceInitTask for this instance to the UI thread. InterstitialAdListener2 turns
 * interstitial callbacks into request.cacheRef calls and hands failed loads back to the loader.
 * ImpressionListener reports revenue for an impression that arrives while this instance is
 * showing, then reports the ad as hidden and records the show. The two listeners share the
 * instance's isShowing flag and impressionDataListener field; that listener is unregistered both
 * when the ad closes and in onDestroy.
 */
package com.fentavel.muse.pad.bit.platform.full

import android.app.Activity
import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import app.ads.AdRevenueTracker
import app.stat.EventReporter
import app.telemetry.StatsReporter
import ads.loader.AdLoader2
import ads.loader.AdSelector
import ads.tasks.IronSourceInitTask
import com.fentavel.muse.pad.bit.platform.custom.rewarded.CloseRewardedActivity
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener

class FullIronSource(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Set by show() and cleared only after an impression is handled; ImpressionListener ignores
     * impressions while it is false.
     */
    var isShowing: Boolean = false
    @JvmField
    var impressionDataListener: ImpressionDataListener? = null

    override fun show() {
        // If no interstitial is ready, nothing is shown, isShowing stays false and no callback is
        // made.
        if (IronSource.isInterstitialReady()) {
            CloseRewardedActivity.closing = false
            isShowing = true
            // The adid is passed as the placement name.
            IronSource.showInterstitial(adid)
        }
    }


    override fun load() {
        StatManager.getInstance().postRunOnUiThread(
            IronSourceInitTask(
                this, 0
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // Exceptions during unregistration are only printed, so teardown always completes.
        if (impressionDataListener != null) {
            try {
                IronSource.removeImpressionDataListener(impressionDataListener!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Receives IronSource interstitial callbacks for one FullIronSource and forwards them to that
     * instance's request and loader.
     */
    class InterstitialAdListener2(fullIronSource: FullIronSource) : InterstitialListener {

        val fullIronSource: FullIronSource = fullIronSource

        override fun onInterstitialAdShowSucceeded() {
            LogStringTable.decode(-20088587103101L)
            SkipConfig.getInstance().session
        }

        override fun onInterstitialAdClosed() {
            LogStringTable.decode(-19440047041405L)
            SkipConfig.getInstance().session

            // The close is forwarded as onAdLoaded only while the instance is alive, but the
            // impression listener is unregistered in either case.
            if (!fullIronSource.isDestroy()) {
                val cacheRef = fullIronSource.request.cacheRef
                if (cacheRef != null) {
                    cacheRef.let {
                        fullIronSource.adsStatus
                        fullIronSource.page
                        fullIronSource.adid
                        it.onAdLoaded()
                    }
                }
            }

            // After this, later impressions no longer reach this instance's ImpressionListener.
            if (fullIronSource.impressionDataListener != null) {
                try {
                    IronSource.removeImpressionDataListener(fullIronSource.impressionDataListener!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onInterstitialAdShowFailed(error: IronSourceError?) {
            LogStringTable.decode(-19611845733245L)
            SkipConfig.getInstance().session
        }

        override fun onInterstitialAdClicked() {
            LogStringTable.decode(-19800824294269L)
            SkipConfig.getInstance().session
            if (!fullIronSource.isDestroy()) {

                // Click statistics are recorded only when a session exists, while cacheRef is told
                // of the click regardless.
                if (SkipConfig.getInstance().session != null) {
                    EventReporter.reportEventWithFourParams(
                        LogStringTable.decode(-19886723640189L),
                        LogStringTable.decode(-19903903509373L),
                        fullIronSource.page,
                        LogStringTable.decode(-19925378345853L),
                        PlatformName.getName(fullIronSource.adsStatus.name),
                        LogStringTable.decode(-19968328018813L),
                        PlatformType.getName(fullIronSource.adsStatus.type),
                        LogStringTable.decode(-20002687757181L),
                        LogStringTable.decode(-20054227364733L)
                    )
                    StatsReporter.saveEventDefault(
                        fullIronSource.activity,
                        fullIronSource.page,
                        LogStringTable.decode(-20079997168509L),
                        PlatformName.getName(fullIronSource.adsStatus.name),
                        PlatformType.getName(fullIronSource.adsStatus.type),
                        fullIronSource.adid,
                    )
                }

                val cacheRef = fullIronSource.request.cacheRef
                if (cacheRef != null) {
                    cacheRef.let {
                        fullIronSource.adsStatus
                        fullIronSource.page
                        fullIronSource.adid
                        it.onAdClicked()
                    }
                }

            }
        }

        override fun onInterstitialAdReady() {
            LogStringTable.decode(-18825866718077L)
            SkipConfig.getInstance().session
            if (!fullIronSource.isDestroy()) {
                LogStringTable.decode(-18993370442621L)
                SkipConfig.getInstance().session
                // A ready callback that arrives after the activity is gone or after the timeout
                // only tears this instance down; cacheRef is not notified.
                if (fullIronSource.activity.isDestroyed || fullIronSource.isDestroy() || fullIronSource.isTimeout) {
                    fullIronSource.onDestroy()
                    LogStringTable.decode(-19087859723133L)
                    SkipConfig.getInstance().session
                    return
                }
                // isFinishLoad is set and the timeout cancelled before notifying, so the timeout can
                // no longer fire for a load already reported as ready.
                fullIronSource.isFinishLoad = true
                fullIronSource.cancelTimeout()
                val cacheRef = fullIronSource.request.cacheRef
                if (cacheRef != null) {
                    cacheRef.let {
                        fullIronSource.adsStatus
                        fullIronSource.page
                        fullIronSource.adid
                        it.onAdViewReady(
                            fullIronSource,
                            null
                        )
                    }
                }
            }
        }

        override fun onInterstitialAdOpened() {
            LogStringTable.decode(-19268248349565L)
            SkipConfig.getInstance().session
        }

        override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
            StringBuilder().append(LogStringTable.decode(-19169464101757L))
                .append(error?.errorMessage)
            SkipConfig.getInstance().session
            // A load failure after the timeout is dropped, since the load has already timed out.
            if (fullIronSource.isTimeout) {
                return
            }
            if (!fullIronSource.isDestroy()) {
               // Teardown comes before the fallback; an exception from the loader is only printed.
               fullIronSource.onDestroy()
                try {
                    fullIronSource.loader.loadAd(fullIronSource.request)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

    }


    /**
     * Receives IronSource impression data for one FullIronSource; the work after the guard runs
     * only while that instance is alive and showing.
     */
    class ImpressionListener(fullIronSource: FullIronSource) : ImpressionDataListener {

        val fullIronSource: FullIronSource = fullIronSource

        override fun onImpressionSuccess(impressionData: ImpressionData?) {

            // A null impression, a destroyed instance or an ad not being shown ends the callback
            // with nothing reported.
            if (impressionData == null || this@ImpressionListener.fullIronSource.isDestroy() || !this@ImpressionListener.fullIronSource.isShowing) return
            LogStringTable.decode(-1025059709L)
            SkipConfig.getInstance().session
            LogStringTable.decode(-95514340221L)
            val revenue = impressionData.revenue
            SkipConfig.getInstance().session
            // Only the event and statistics reports need a session; revenue tracking, the hidden
            // notification and recordShow run without one.
            if (SkipConfig.getInstance().session != null) {
                EventReporter.reportEventWithFourParams(
                    LogStringTable.decode(-181413686141L),
                    LogStringTable.decode(-198593555325L),
                    fullIronSource.page,
                    LogStringTable.decode(-220068391805L),
                    PlatformName.getName(fullIronSource.adsStatus.name),
                    LogStringTable.decode(-263018064765L),
                    PlatformType.getName(fullIronSource.adsStatus.type),
                    LogStringTable.decode(-297377803133L),
                    LogStringTable.decode(-348917410685L)
                )
                StatsReporter.saveEvent(
                    fullIronSource.activity, fullIronSource.page, LogStringTable.decode(-383277149053L),
                    PlatformName.getName(fullIronSource.adsStatus.name), PlatformType.getName(fullIronSource.adsStatus.type),
                    fullIronSource.adid, revenue.toString()
                )

            }
            // Receives the raw impression data, after the session-gated reports above.
            AdRevenueTracker.trackRevenue(impressionData)

            // For this network, the hidden notification and the recorded show follow the
            // impression rather than the close.
            val cacheRef = this@ImpressionListener.fullIronSource.request.cacheRef
            if (cacheRef != null) {
                cacheRef.let {
                    fullIronSource.adsStatus
                    fullIronSource.page
                    fullIronSource.adid
                    it.onAdHidden() }
            }
            fullIronSource.request.recordShow()
            // Clearing the flag makes a second impression callback for the same showing fail the
            // guard above, so revenue and the show are counted once.
            fullIronSource.isShowing = false

        }

    }


}
