/*
 * Loads a Google native ad for a page and relays its listener events to counters, reports and the
 * selector's cacheRef. load() posts a TaskRunner to the UI thread through StatManager. The nested
 * Listener holds the NativeAdmob and reacts to clicks, closes, failures and impressions. nativeAd
 * keeps the loaded ad until onDestroy destroys and clears it. A load failure tears this adapter
 * down and hands the same request back to the loader, so another source can be tried.
 */
package com.fentavel.muse.pad.bit.platform.nativead

import ads.loader.AdLoader2
import ads.loader.AdSelector
import app.ads.callback.SkipConfig
import android.app.Activity
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import app.ads.crypto.LogStringTable
import app.stat.EventReporter
import app.ad.nativead.TaskRunner
import app.telemetry.AdFrequencyPolicy
import app.telemetry.StatsReporter

class NativeAdmob(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    selector: AdSelector
) : BaseNativeUtils(activity, page, adid, adsStatus, loader, selector) {
    /**
     * Only cleared in this file; onDestroy calls destroy() on it before dropping the reference.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    override fun load() {
        // getInstance() is asserted non-null, so load() throws if StatManager has no instance.
        val manager = StatManager.getInstance()!!
        manager.postRunOnUiThread(TaskRunner(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (nativeAd != null) {
            nativeAd?.destroy()
            nativeAd = null
        }
    }

    /**
     * Holds the adapter so each SDK event can read its page, adid, adsStatus, activity and
     * request.
     */
    class Listener(val admob: NativeAdmob) : AdListener() {
        override fun onAdClicked() {
            super.onAdClicked()
            LogStringTable.decode(-27909722549117L)
            val session = SkipConfig.getInstance().session
            // The click is counted before the session check, so clicks are counted even when no
            // report goes out.
            AdFrequencyPolicy.incrementClickCount()
            if (SkipConfig.getInstance().session != null) {
                EventReporter.reportEventWithFourParams(
                    LogStringTable.decode(-27982736993149L),
                    LogStringTable.decode(-27999916862333L),
                    admob.page,
                    LogStringTable.decode(-28021391698813L),
                    PlatformName.getName(admob.adsStatus.name),
                    LogStringTable.decode(-28064341371773L),
                    PlatformType.getName(admob.adsStatus.type),
                    LogStringTable.decode(-28098701110141L),
                    LogStringTable.decode(-28150240717693L))
                StatsReporter.saveEventDefault(
                    admob.activity,
                    admob.page,
                    LogStringTable.decode(-28176010521469L),
                    PlatformName.getName(admob.adsStatus.name),
                    PlatformType.getName(admob.adsStatus.type),
                    admob.adid)
            }
            // Unlike the full-screen click path, nativeAd is kept after a click.
            val callback = admob.request.cacheRef
            if (callback != null) {
                admob.adsStatus
                admob.page
                admob.adid
                callback.onAdClicked()
            }
        }

        override fun onAdClosed() {
            super.onAdClosed()
            LogStringTable.decode(-27274067389309L)
            val session = SkipConfig.getInstance().session
            // A closed native ad is signalled to cacheRef as onAdLoaded, the same mapping
            // AdmobFullCallback uses for dismissal.
            val callback = admob.request.cacheRef
            if (callback != null) {
                admob.adsStatus
                admob.page
                admob.adid
                callback.onAdLoaded()
            }
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            LogStringTable.decode(-27188168043389L) + error.message
            val session = SkipConfig.getInstance().session
            // onDestroy runs first so the failed ad is released before the loader moves on.
            admob.onDestroy()
            // Exceptions from loadAd are printed and swallowed, so a failure there does not escape
            // the SDK callback.
            try {
                admob.loader.loadAd(admob.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdImpression() {
            super.onAdImpression()
            LogStringTable.decode(-27596189936509L)
            val session = SkipConfig.getInstance().session
            // The native counter rises before the destroyed-activity check, so an impression on a
            // finished screen is counted and then ignored.
            AdFrequencyPolicy.incrementNativeCount()
            // Returning here skips the report, onAdHidden and recordShow for that impression.
            if (admob.activity.isDestroyed) {
                admob.activity.javaClass.toString() + LogStringTable.decode(-27677794315133L)
                val session = SkipConfig.getInstance().session
                return
            }
            if (SkipConfig.getInstance().session != null) {
                EventReporter.reportEventWithFourParams(
                    LogStringTable.decode(-27707859086205L),
                    LogStringTable.decode(-27725038955389L),
                    admob.page,
                    LogStringTable.decode(-27746513791869L),
                    PlatformName.getName(admob.adsStatus.name),
                    LogStringTable.decode(-27789463464829L),
                    PlatformType.getName(admob.adsStatus.type),
                    LogStringTable.decode(-27823823203197L),
                    LogStringTable.decode(-27875362810749L))
            }
            val callback = admob.request.cacheRef
            if (callback != null) {
                admob.adsStatus
                admob.page
                admob.adid
                callback.onAdHidden()
            }
            // recordShow is reached for every impression on a live activity, with or without
            // cacheRef.
            admob.request.recordShow()
        }

        /**
         * Load success is not forwarded to cacheRef from this listener; only the session is read.
         */
        override fun onAdLoaded() {
            super.onAdLoaded()
            LogStringTable.decode(-27488815754109L)
            SkipConfig.getInstance().session
        }

        /**
         * Opening likewise notifies no callback.
         */
        override fun onAdOpened() {
            super.onAdOpened()
            LogStringTable.decode(-27381441571709L)
            SkipConfig.getInstance().session
        }
    }
}
