/*
 * Loads and shows an AppLovin MAX app-open ad for one page and ad unit id. load posts a task built
 * from this instance onto the UI thread through StatManager. MaxOpenAdListener then receives the
 * MAX events: it stamps loadTime and caches this instance by adid on success, retries through the
 * loader on failure, and drops the cache entry once the ad is displayed or hidden. Events are
 * forwarded to the request's cacheRef listener when one is set. Click and display reports are sent
 * only while SkipConfig.instance.session is non-null.
 */
package com.fentavel.muse.pad.bit.platform.open

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.OooO0o_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import ads.loader.AdLoader2
import ads.loader.AdSelector
import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import format.NameFormatter
import app.stat.EventReporter
import app.telemetry.StatsReporter

class OpenMax(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseOpenUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Checked for null and readiness by show; destroyed and cleared on hide and on load failure,
     * and in onDestroy when this instance is not the cached one.
     */
    var maxOpenAd: MaxAppOpenAd? = null

    companion object {
        // loaded ads by ad unit id
        @JvmField
        val cache = LinkedHashMap<String, OpenMax>()
    }

    /**
     * The MAX ad is destroyed only when this instance is not the one cached for this ad unit id;
     * otherwise it stays alive.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Identity comparison: a different OpenMax cached under the same adid still lets this
        // instance's ad be destroyed.
        if (cache[adid] !== this) {
            maxOpenAd?.destroy()
            maxOpenAd = null
        }
    }

    override fun show() {
        if (maxOpenAd != null && maxOpenAd!!.isReady) {
            // A non-empty page is passed to showAd as the placement; a null or empty page uses the
            // no-argument call.
            if (!TextUtils.isEmpty(page))
                maxOpenAd!!.showAd(page)
            else
                maxOpenAd!!.showAd()
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(
            OooO0o_2(
                this,
                3
            )
        )
    }

    class MaxOpenAdListener(
        private val openMax: OpenMax
    ) : MaxAdListener {
        override fun onAdClicked(ad: MaxAd) {
            LogStringTable.decode(-91591202646909L)
            ad.toString()
            SkipConfig.instance.session
            if (SkipConfig.instance.session != null) {
                // The network label comes from NameFormatter with the status name, a fresh
                // StringBuilder, '-' and the MAX ad, where the AdMob side uses
                // PlatformName.getName.
                EventReporter.reportEventWithFourParams(
                    LogStringTable.decode(-91651332189053L),
                    LogStringTable.decode(-91668512058237L),
                    openMax.page,
                    LogStringTable.decode(-91689986894717L),
                    NameFormatter.format(
                        openMax.adsStatus.name,
                        StringBuilder(),
                        '-',
                        ad
                    ),
                    LogStringTable.decode(-91732936567677L),
                    PlatformType.getName(openMax.adsStatus.type),
                    LogStringTable.decode(-91767296306045L),
                    LogStringTable.decode(-91818835913597L)
                )
                StatsReporter.saveEventDefault(
                    openMax.activity,
                    openMax.page,
                    LogStringTable.decode(-91844605717373L),
                    NameFormatter.format(
                        openMax.adsStatus.name,
                        StringBuilder(),
                        '-',
                        ad
                    ),
                    PlatformType.getName(openMax.adsStatus.type),
                    openMax.adid
                )
            }
            val listener = openMax.request.cacheRef
            if (listener != null) {
                openMax.adsStatus
                openMax.page
                openMax.adid
                listener.onAdClicked()
            }
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            // A display failure is only logged; maxOpenAd, the cache and the listener are left
            // untouched.
            LogStringTable.decode(-91999224540029L) + error.message
            SkipConfig.instance.session
        }

        override fun onAdDisplayed(ad: MaxAd) {
            LogStringTable.decode(-91208950557565L)
            ad.toString()
            SkipConfig.instance.session
            if (SkipConfig.instance.session != null) {
                EventReporter.reportEventWithFourParams(
                    LogStringTable.decode(-91273375067005L),
                    LogStringTable.decode(-91290554936189L),
                    openMax.page,
                    LogStringTable.decode(-91312029772669L),
                    NameFormatter.format(openMax.adsStatus.name, StringBuilder(), '-', ad),
                    LogStringTable.decode(-91354979445629L),
                    PlatformType.getName(openMax.adsStatus.type),
                    LogStringTable.decode(-91389339183997L),
                    LogStringTable.decode(-91440878791549L)
                )
            }
            val listener = openMax.request.cacheRef
            if (listener != null) {
                openMax.adsStatus
                openMax.page
                openMax.adid
                // Display is forwarded to the listener as onAdHidden, followed by recordShow and
                // removal from the cache.
                listener.onAdHidden()
            }
            openMax.request.recordShow()
            cache.remove(openMax.adid)
        }

        override fun onAdHidden(ad: MaxAd) {
            LogStringTable.decode(-91488123431805L)
            SkipConfig.instance.session
            // After hiding, the MAX ad is destroyed, so this OpenMax needs a new load before show
            // can play anything.
            openMax.maxOpenAd?.destroy()
            openMax.maxOpenAd = null
            val listener = openMax.request.cacheRef
            if (listener != null) {
                openMax.adsStatus
                openMax.page
                openMax.adid
                listener.onAdLoaded()
            }
            cache.remove(openMax.adid)
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            LogStringTable.decode(-91891850357629L) + error.message
            SkipConfig.instance.session
            openMax.maxOpenAd?.destroy()
            openMax.maxOpenAd = null
            // maxOpenAd is already null here, so the destroy inside onDestroy has nothing to act
            // on; the loader then retries with the same request and any exception is printed.
            openMax.onDestroy()
            try {
                openMax.loader.loadAd(openMax.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdLoaded(ad: MaxAd) {
            LogStringTable.decode(-91075806571389L)
            ad.toString()
            SkipConfig.instance.session
            openMax.loadTime = System.currentTimeMillis()
            // Cached before the destroyed check: onDestroy then finds this very instance under
            // adid, so its identity test keeps the MAX ad alive, and the listener is not told.
            cache[openMax.adid] = openMax
            if (openMax.activity.isDestroyed || openMax.isDestroy()) {
                openMax.onDestroy()
                LogStringTable.decode(-91144526048125L)
                SkipConfig.instance.session
                return
            }
            val listener = openMax.request.cacheRef
            if (listener != null) {
                openMax.adsStatus
                openMax.page
                openMax.adid
                listener.onAdViewReady(openMax, null)
            }
        }
    }
}
