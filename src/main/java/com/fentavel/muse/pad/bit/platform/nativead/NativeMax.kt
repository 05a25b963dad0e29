/*
 * Wraps an AppLovin MAX native ad for one page and ad slot. load() posts a MaxAdTaskRunnable to
 * the UI thread, and the nested listener receives the SDK callbacks. Both work through the shared
 * fields maxAdLoader and maxNative, which hold the loader and the ad currently kept, and the
 * previous ad is destroyed before a new one is stored. A loaded ad view goes to the request's
 * cacheRef listener. A failed load releases the kept ad and asks the loader to load the same
 * request again. Clicks are reported to two event sinks and forwarded to that listener.
 */
package com.fentavel.muse.pad.bit.platform.nativead

import android.app.Activity
import android.view.View
import app.ad.nativead.MaxAdTaskRunnable
import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import format.NameFormatter
import app.network.AdConfigProvider
import app.stat.EventReporter
import app.telemetry.StatsReporter
import ads.loader.AdLoader2
import ads.loader.AdSelector
import ads.loader.BaseAdLoader
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.fentavel.muse.pad.bit.R
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType

/**
 * All constructor arguments pass unchanged to BaseNativeUtils; activity, page, adid, adsStatus,
 * loader and request used below are inherited members.
 */
class NativeMax(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    adLoader: AdLoader2,
    adRequest: AdSelector
) : BaseNativeUtils(activity, page, adid, adsStatus, adLoader, adRequest) {

    /**
     * Loader used to destroy kept ads; nothing in this class assigns it, so it stays null until
     * set from elsewhere.
     */
    @JvmField
    var maxAdLoader: MaxNativeAdLoader? = null
    /**
     * The one ad currently held for display; the listener callbacks replace or clear it.
     */
    var maxNative: MaxAd? = null

    override fun onDestroy() {
        super.onDestroy()
        // Releases the kept ad only when both loader and ad exist; maxNative is not reset here, so
        // callers that need it cleared set it to null themselves.
        if (maxNative != null && maxAdLoader != null) {
            maxAdLoader?.destroy(maxNative)
        }
    }

    override fun load() {
        // Posts MaxAdTaskRunnable to the UI thread instead of starting the request directly in
        // this method.
        StatManager.getInstance()
            .postRunOnUiThread(MaxAdTaskRunnable(this, 0))
    }


    /**
     * Keeps a strong reference to its NativeMax and changes that object's fields from the SDK
     * callbacks.
     */
    class NativeAdListener(@JvmField val nativeMax: NativeMax) : MaxNativeAdListener() {
        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
            super.onNativeAdLoaded(nativeAdView, ad)
            LogStringTable.decode(-38952083467133L)
            val session = SkipConfig.getInstance().session
            // Drops any earlier ad first, so at most one ad is held after this callback.
            if (nativeMax.maxNative != null) {
                nativeMax.maxAdLoader!!.destroy(nativeMax.maxNative)
                nativeMax.maxNative = null
            }
            // If the host activity or this wrapper is already destroyed, the new ad is destroyed
            // at once instead of being kept.
            if (nativeMax.activity.isDestroyed || nativeMax.isDestroy) {
                nativeMax.onDestroy()
                nativeMax.maxAdLoader?.destroy(ad)
                LogStringTable.decode(-39025097911165L)
                val currentSession = SkipConfig.getInstance().session
            } else {
                nativeMax.maxNative = ad
                val currentSession = SkipConfig.getInstance().session
                // The skip button is wired only when SkipConfig has a session, which is cast to
                // AdConfigProvider to build the click listener.
                if (currentSession != null) {
                    val adLoader = nativeMax as BaseAdLoader
                    val activity = adLoader.activity
                    val provider = currentSession as AdConfigProvider
                    // Shows the extra button in the ad view and wires its click handler
                    val button: View? = nativeAdView?.findViewById(R.id.btn_ad_skip)
                    if (button != null) {
                        button.visibility = View.VISIBLE
                    }
                    if (nativeAdView != null) {
                        val clickTarget: View? = nativeAdView.findViewById(R.id.btn_ad_skip)
                        clickTarget?.setOnClickListener(provider.createClickListener(activity))
                    }
                }
                // cacheRef receives the view even when no session exists; a null nativeAdView is
                // passed on as is.
                val listener = nativeMax.request.cacheRef
                if (listener != null) {
                    val adsStatus = nativeMax.adsStatus
                    nativeMax.page
                    nativeMax.adid
                    listener.onAdViewReady(nativeMax, nativeAdView)
                }
            }
        }

        /**
         * Releases and clears any kept ad, runs onDestroy, then asks the loader to load the same
         * request again; exceptions from that call are printed and not rethrown.
         */
        override fun onNativeAdLoadFailed(adUnitId: String, maxError: MaxError) {
            super.onNativeAdLoadFailed(adUnitId, maxError)
            StringBuilder()
                .append(LogStringTable.decode(-39132472093565L))
                .append(adUnitId)
                .append(' ')
                .append(maxError.getMessage())
            val session = SkipConfig.getInstance().session
            val maxAdLoader = nativeMax.maxAdLoader
            val maxNative = nativeMax.maxNative
            if (maxAdLoader != null && maxNative != null) {
                maxAdLoader.destroy(maxNative)
                nativeMax.maxNative = null
            }
            nativeMax.onDestroy()
            try {
                nativeMax.loader.loadAd(nativeMax.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onNativeAdClicked(maxAd: MaxAd) {
            super.onNativeAdClicked(maxAd)
            LogStringTable.decode(-39235551308669L)
            val session = SkipConfig.getInstance().session
            // Reporting runs only with a session; both reporters get the page, a name built by
            // NameFormatter from adsStatus.name, '-' and the ad, and the platform name for
            // adsStatus.type.
            if (SkipConfig.getInstance().session != null) {
                val adLoader = nativeMax as BaseAdLoader
                EventReporter.reportEventWithFourParams(
                    LogStringTable.decode(-39299975818109L),
                    LogStringTable.decode(-39317155687293L),
                    adLoader.page,
                    LogStringTable.decode(-39338630523773L),
                    NameFormatter.format(adLoader.adsStatus.name, StringBuilder(), '-', maxAd),
                    LogStringTable.decode(-39381580196733L),
                    PlatformType.getName(adLoader.adsStatus.type),
                    LogStringTable.decode(-39415939935101L),
                    LogStringTable.decode(-39467479542653L)
                )
                StatsReporter.saveEventDefault(
                    adLoader.activity,
                    adLoader.page,
                    LogStringTable.decode(-39493249346429L),
                    NameFormatter.format(adLoader.adsStatus.name, StringBuilder(), '-', maxAd),
                    PlatformType.getName(adLoader.adsStatus.type),
                    adLoader.adid
                )
            }
            // The listener hears of the click whether or not reporting ran.
            val listener = nativeMax.request.cacheRef
            if (listener != null) {
                val adsStatus = nativeMax.adsStatus
                nativeMax.page
                nativeMax.adid
                listener.onAdClicked()
            }
        }
    }
}
