/*
 * Loads an interstitial for one ad unit id through a static entry point posted to the UI thread. A
 * cached wrapper under 30 minutes old whose ad is still presentable is reused. A missing ad id
 * skips the SDK and falls back to the loader at once. Otherwise a timeout starts and
 * Interstitial.loadAd reports to SmaatoEventListener, whose failure path destroys the wrapper and,
 * unless timed out, falls back to loader.loadAd(request).
 */
package com.fentavel.muse.pad.bit.platform.full

import android.app.Activity
import android.text.TextUtils
import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import ads.loader.AdLoader2
import ads.loader.AdSelector
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.smaato.sdk.interstitial.EventListener
import com.smaato.sdk.interstitial.Interstitial
import com.smaato.sdk.interstitial.InterstitialAd
import com.smaato.sdk.interstitial.InterstitialRequestError
import java.util.Date

class FullSmaato(
    activity: Activity,
    page: String,
    adId: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseFullUtils(activity, page, adId, adsStatus, loader, request) {
    var smaatoAdFull: InterstitialAd? = null
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread { loadSmaatoAd(this@FullSmaato) }
    }

    override fun show() {
        // isAvailableForPresentation keeps show from presenting a missing or no-longer-presentable
        // ad.
        if (smaatoAdFull != null && smaatoAdFull!!.isAvailableForPresentation) {
            smaatoAdFull!!.showAd(activity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // This follows the same rule as the cache: the ad reference survives destroy while any
        // wrapper is cached under adid.
        if (cache[adid] == null) {
            smaatoAdFull = null
        }
    }

    /**
     * Only load failure is handled here; a failure after the timeout is cleaned up but not
     * retried.
     */
    class SmaatoEventListener(val smaato: FullSmaato) : EventListener {
        override fun onAdFailedToLoad(interstitialRequestError: InterstitialRequestError) {
            smaato.onDestroy()
            if (smaato.isTimeout) {
                return
            }
            try {
                smaato.loader.loadAd(smaato.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * The cache is private to this companion, keyed by adid and holds at most one wrapper per
         * id, with no synchronization of its own.
         */
        private val cache: MutableMap<String?, FullSmaato?> = LinkedHashMap()

        @JvmStatic
        fun loadSmaatoAd(smaatoAdFull: FullSmaato) {
            // TextUtils.isEmpty treats null and empty alike, and in either case no SDK request is
            // made and the loader is asked directly.
            if (TextUtils.isEmpty(smaatoAdFull.adid)) {
                LogStringTable.decode(-18503744170877L)
                SkipConfig.getInstance().session
                smaatoAdFull.loader.loadAd(smaatoAdFull.request)
                return
            }
            val tempFull: FullSmaato? = cache[smaatoAdFull.adid]
            if (tempFull != null) {
                // This uses the same 1,800,000 ms window plus a presentability check, and failing
                // either one removes the entry below.
                if (System.currentTimeMillis() - tempFull.loadTime < 30 * 60 * 1000
                    && tempFull.smaatoAdFull != null && tempFull.smaatoAdFull!!.isAvailableForPresentation
                ) {
                    // The cached wrapper takes over the new caller's context, so its later show
                    // and reporting use the current request.
                    tempFull.activity = smaatoAdFull.activity
                    tempFull.page = smaatoAdFull.page
                    tempFull.adsStatus = smaatoAdFull.adsStatus
                    tempFull.loader = smaatoAdFull.loader
                    tempFull.request = smaatoAdFull.request
                    LogStringTable.decode(-18611118353277L)
                    Date(tempFull.loadTime).toString()
                    SkipConfig.getInstance().session
                    if (smaatoAdFull.request.cacheRef != null) {
                        smaatoAdFull.request.cacheRef!!.onAdViewReady(tempFull, null)
                    }
                    return
                }
                LogStringTable.decode(-18744262339453L)
                SkipConfig.getInstance().session
                cache.remove(smaatoAdFull.adid)
            }
            // The timer starts before the SDK request, so onAdFailedToLoad can tell a failure that
            // arrives after the timeout.
            smaatoAdFull.startTimeout()
            Interstitial.loadAd(smaatoAdFull.adid, SmaatoEventListener(smaatoAdFull))
        }
    }
}
