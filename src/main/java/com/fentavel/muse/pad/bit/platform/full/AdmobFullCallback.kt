/*
 * Forwards the full-screen ad events of a FullAdmob to telemetry and to the selector's cacheRef
 * callbacks. Each SDK event first reads SkipConfig's session. Click and impression raise
 * AdFrequencyPolicy counters and send reports only when a session exists. Click, dismissal and
 * show failure clear admob.admobFullAd before notifying cacheRef, while impression leaves the ad
 * in place and ends with request.recordShow(). The callback keeps no state of its own and reads
 * everything through admob.
 */
package com.fentavel.muse.pad.bit.platform.full

import app.ads.callback.SkipConfig
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.ads.crypto.LogStringTable
import app.stat.EventReporter
import app.telemetry.AdFrequencyPolicy
import app.telemetry.StatsReporter

class AdmobFullCallback(val admob: FullAdmob) : FullScreenContentCallback(){
    override fun onAdClicked() {
        super.onAdClicked()
        LogStringTable.decode(-391867083645L)
        SkipConfig.getInstance().session
        AdFrequencyPolicy.incrementClickCount()
        // Both reports run only while SkipConfig holds a session. Without one, the click is counted
        // but not reported.
        if (SkipConfig.getInstance().session != null) {
            // The event report and the saved event both take page, platform name and platform type
            // from admob; only the saved event also gets activity and adid.
            EventReporter.reportEventWithFourParams(
                LogStringTable.decode(-456291593085L),
                LogStringTable.decode(-473471462269L),
                admob.page,
                LogStringTable.decode(-494946298749L),
                PlatformName.getName(admob.adsStatus.name),
                LogStringTable.decode(-537895971709L),
                PlatformType.getName(admob.adsStatus.type),
                LogStringTable.decode(-572255710077L),
                LogStringTable.decode(-623795317629L))
            StatsReporter.saveEventDefault(
                admob.activity,
                admob.page,
                LogStringTable.decode(-649565121405L),
                PlatformName.getName(admob.adsStatus.name),
                PlatformType.getName(admob.adsStatus.type),
                admob.adid)
        }
        // The ad reference is dropped before cacheRef hears of the click, so a listener reading
        // admobFullAd at that point sees null.
        admob.admobFullAd = null
        val callback = admob.request.cacheRef
        if (callback != null) {
            admob.adsStatus
            admob.page
            admob.adid
            callback.onAdClicked()
        }
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        LogStringTable.decode(-860018518909L)
        SkipConfig.getInstance().session
        // Dismissal drops the ad and then signals onAdLoaded, which cacheRef handles as the close
        // event.
        admob.admobFullAd = null
        val callback = admob.request.cacheRef
        if (callback != null) {
            admob.adsStatus
            admob.page
            admob.adid
            callback.onAdLoaded()
        }
    }

    override fun onAdFailedToShowFullScreenContent(e: AdError) {
        super.onAdFailedToShowFullScreenContent(e)
        // A show failure also drops the ad, but it raises no counter and sends no telemetry before
        // onAdDisplayFailed.
        admob.admobFullAd = null
        admob.request.cacheRef?.onAdDisplayFailed()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        LogStringTable.decode(-1044702112637L)
        SkipConfig.getInstance().session
        // Impressions here raise the banner counter of AdFrequencyPolicy before the session check,
        // so they are counted even without a report.
        AdFrequencyPolicy.incrementBannerCount()
        // Only EventReporter runs on impression; unlike the click path, nothing is saved through
        // StatsReporter.
        if (SkipConfig.getInstance().session != null) {
            EventReporter.reportEventWithFourParams(
                LogStringTable.decode(-1117716556669L),
                LogStringTable.decode(-1134896425853L),
                admob.page,
                LogStringTable.decode(-1156371262333L),
                PlatformName.getName(admob.adsStatus.name),
                LogStringTable.decode(-1199320935293L),
                PlatformType.getName(admob.adsStatus.type),
                LogStringTable.decode(-1233680673661L),
                LogStringTable.decode(-1285220281213L)
            )
        }
        val callback = admob.request.cacheRef
        if (callback != null) {
            admob.adsStatus
            admob.page
            admob.adid
            callback.onAdHidden()
        }
        // recordShow runs whether or not cacheRef is set, so a show is recorded for each
        // impression callback.
        admob.request.recordShow()
    }

    /**
     * Showing only reads the session; cacheRef is not notified until the impression arrives.
     */
    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        LogStringTable.decode(-692514794365L)
        SkipConfig.getInstance().session
    }
}
