package com.fentavel.muse.pad.bit.platform.full

import android.app.Activity
import android.text.TextUtils
import session.AppSession
import app.strings.StringTable
import ads.loader.AdLoader2
import ads.loader.AdSelector
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAppOptions
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyZone
import com.fentavel.muse.pad.bit.App
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import java.util.Date

class FullAdcolony(activity: Activity,
                page: String,
                adid: String,
                adsStatus: AdsStatus,
                loader: AdLoader2,
                request: AdSelector
) : BaseFullUtils( activity, page, adid, adsStatus, loader, request){
    private var interstitial: AdColonyInterstitial? = null

    override fun load() {
        StatManager.getInstance().postRunOnUiThread { loadAd(this) }
    }

    override fun show() {
        // Shows only when the ad exists and isExpired is false. A null interstitial shows nothing.
        interstitial?.isExpired?.let {
            if (!it) interstitial?.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // The cache is shared by all instances. The interstitial is released only when no instance
        // is cached under this adid, so a cached ad survives for reuse.
        if (cache[adid] == null) {
            interstitial?.destroy()
            interstitial = null
        }
    }

    companion object {
        /**
         * Keyed by adid. The values are FullAdcolony instances, which hold the loaded interstitial
         * and its loadTime.
         */
        private var cache :LinkedHashMap<String, Any> = LinkedHashMap()

        private fun loadAd(adcolony: FullAdcolony) {
            // With an empty adid, AdColony is skipped and the same request goes straight back to
            // the loader.
            if (TextUtils.isEmpty(adcolony.adid)) {
                StringTable.decode(-22163056307069L)
                AppSession.getInstance().sessionProvider
                adcolony.loader.loadAd(adcolony.request)
                return
            }
            try {
                val options = AdColonyAppOptions()
                options.setPrivacyFrameworkRequired(StringTable.decode(-22279020424061L), false)
                AdColony.setAppOptions(options)
                // The app and its id are only passed when a session provider is set.
                AdColony.configure(
                    if (AppSession.getInstance().sessionProvider != null) App.instance else null,
                    if (AppSession.getInstance().sessionProvider != null) "YOUR_ADCOLONY_APP_ID"
                    else StringTable.decode(-22304790227837L)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            (cache[adcolony.adid] as FullAdcolony?)?.let { util ->
                // Reuse the cached ad only if it was loaded less than 30 minutes ago and has not expired.
                if (System.currentTimeMillis() - util.loadTime < 1800000) {
                    util.interstitial?.let {
                        if (!it.isExpired) {
                            // The cached instance is rebound to the current caller, so showing and
                            // callbacks use the new activity, page and request.
                            util.activity = adcolony.activity
                            util.page = adcolony.page
                            util.adsStatus = adcolony.adsStatus
                            util.loader = adcolony.loader
                            util.request = adcolony.request
                            StringTable.decode(-22309085195133L)
                            Date(util.loadTime).toString()
                            AppSession.getInstance().sessionProvider
                            val cacheRef = adcolony.request.cacheRef
                            if (cacheRef != null) {
                                adcolony.adsStatus
                                adcolony.page
                                adcolony.adid
                                cacheRef.onAdViewReady(util, null)
                            }
                            return
                        }
                    }
                }
                // Reached when the entry is too old, has no interstitial or has expired. Dropping
                // it makes the new request below replace it.
                StringTable.decode(-22450819115901L)
                AppSession.getInstance().sessionProvider
                cache.remove(adcolony.adid)
            }
            // The timeout starts only for a real network request, never for a cache hit.
            adcolony.startTimeout()
            try {
                val adColonyInterstitialListener: AdColonyInterstitialListener =
                    object : AdColonyInterstitialListener() {
                        override fun onRequestFilled(adInterstitial: AdColonyInterstitial) {
                            adcolony.isFinishLoad = true
                            // A fill arriving after the timeout is destroyed instead of being
                            // cached or reported.
                            if (adcolony.isTimeout) {
                                adInterstitial.destroy()
                            } else {
                                adcolony.cancelTimeout()
                                adcolony.interstitial = adInterstitial
                                // The instance is cached only on a timely fill. loadTime is then
                                // set, and the 30-minute reuse window runs from it.
                                cache[adcolony.adid] = adcolony
                                adcolony.loadTime = System.currentTimeMillis()
                                adcolony.request.cacheRef?.onAdViewReady(adcolony, null)
                            }
                        }

                        override fun onRequestNotFilled(zone: AdColonyZone) {
                            super.onRequestNotFilled(zone)
                            adcolony.isFinishLoad = true
                            // After a timeout, a no-fill only cleans up. Otherwise the loader is
                            // called again with the same request.
                            if (adcolony.isTimeout) {
                                adcolony.onDestroy()
                            } else {
                                adcolony.loader.loadAd(adcolony.request)
                            }
                        }
                    }
                try {
                    AdColony.requestInterstitial(adcolony.adid, adColonyInterstitialListener)
                } catch (e: Exception) {
                    // A synchronous failure is treated like a no-fill.
                    adcolony.loader.loadAd(adcolony.request)
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
