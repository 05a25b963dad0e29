/*
 * Relays Google Mobile Ads full-screen events for one app-open ad back to its OpenAdmob owner.
 * Each callback clears or keeps the owner's admobOpenAd and may remove the owner's ad unit from
 * the shared OpenAdmob.cache. When the request's cacheRef listener is set, each callback except
 * show failure and showed also forwards a matching call to it. Click and impression reports are
 * sent only while SkipConfig.instance.session is non-null, and an impression ends by recording the
 * show on the request. OpenAdmob.AdmobLoadCallback.onAdLoaded attaches the instance, so it only
 * sees ads that loaded.
 */
package com.fentavel.muse.pad.bit.platform.open

import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import app.stat.EventReporter
import app.telemetry.AdFrequencyPolicy
import app.telemetry.StatsReporter
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdmobFullScreenCallback(private val admob: OpenAdmob) : FullScreenContentCallback(){
    override fun onAdClicked() {
        super.onAdClicked()
        LogStringTable.decode(-95439493344125L)
        SkipConfig.instance.session
        // The click counter rises on every click, even when no session exists and nothing is
        // reported.
        AdFrequencyPolicy.incrementClickCount()
        if (SkipConfig.instance.session != null) {
            EventReporter.reportEventWithFourParams(
                LogStringTable.decode(-95499622886269L),
                LogStringTable.decode(-95516802755453L),
                admob.page,
                LogStringTable.decode(-95538277591933L),
                PlatformName.getName(admob.adsStatus.name),
                LogStringTable.decode(-95581227264893L),
                PlatformType.getName(admob.adsStatus.type),
                LogStringTable.decode(-95615587003261L),
                LogStringTable.decode(-95667126610813L)
            )
            StatsReporter.saveEventDefault(
                admob.activity,
                admob.page,
                LogStringTable.decode(-95692896414589L),
                PlatformName.getName(admob.adsStatus.name),
                PlatformType.getName(admob.adsStatus.type),
                admob.adid
            )
        }
        // Clearing the ad here makes a later OpenAdmob.show do nothing, since show uses a safe
        // call.
        admob.admobOpenAd = null
        val listener = admob.request.cacheRef
        if (listener != null) {
            admob.adsStatus
            admob.page
            admob.adid
            listener.onAdClicked()
        }
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        LogStringTable.decode(-95881874975613L)
        SkipConfig.instance.session
        admob.admobOpenAd = null
        val listener = admob.request.cacheRef
        if (listener != null) {
            admob.adsStatus
            admob.page
            admob.adid
            // Dismissal is forwarded to the listener as onAdLoaded, and the cache entry is removed
            // only after the listener returns.
            listener.onAdLoaded()
        }
        OpenAdmob.cache.remove(admob.adid)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // Only the ad reference is cleared; the cache entry and the listener are left as they are.
        admob.admobOpenAd = null
    }

    override fun onAdImpression() {
        super.onAdImpression()
        LogStringTable.decode(-96066558569341L)
        SkipConfig.instance.session
        // The entry is removed before the listener runs, so an OpenAdmob.onDestroy triggered
        // afterwards finds no cache entry and clears admobOpenAd.
        OpenAdmob.cache.remove(admob.adid)
        if (SkipConfig.instance.session != null) {
            EventReporter.reportEventWithFourParams(
                LogStringTable.decode(-96135278046077L),
                LogStringTable.decode(-96152457915261L),
                admob.page,
                LogStringTable.decode(-96173932751741L),
                PlatformName.getName(admob.adsStatus.name),
                LogStringTable.decode(-96216882424701L),
                PlatformType.getName(admob.adsStatus.type),
                LogStringTable.decode(-96251242163069L),
                LogStringTable.decode(-96302781770621L)
            )
        }
        val listener = admob.request.cacheRef
        if (listener != null) {
            admob.adsStatus
            admob.page
            admob.adid
            listener.onAdHidden()
        }
        // Called on every impression after the listener, whether or not a session exists.
        admob.request.recordShow()
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        LogStringTable.decode(-95714371251069L)
        SkipConfig.instance.session
    }
}
