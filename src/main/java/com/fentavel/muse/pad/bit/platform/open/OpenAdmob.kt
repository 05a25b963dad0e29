/*
 * Loads and shows a Google Mobile Ads app-open ad for one page and ad unit id. load posts a task
 * on the UI thread through StatManager. On success, AdmobLoadCallback stamps loadTime, caches this
 * instance by adid, wires the full-screen and paid-event callbacks and tells the request's
 * listener the ad is ready. show plays whatever admobOpenAd holds at that moment.
 */
package com.fentavel.muse.pad.bit.platform.open

import android.app.Activity
import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import app.ads.revenue.PadTouchCallback
import ads.loader.AdLoader2
import ads.loader.AdSelector
import com.applovin.impl.adview.OooOO0O_2
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class OpenAdmob(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseOpenUtils(activity, page, adid, adsStatus, loader, request) {

    var admobOpenAd: AppOpenAd? = null

    companion object {
        // loaded ads by ad unit id
        val cache = LinkedHashMap<String, OpenAdmob>()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checks for any cached instance under this adid, not for this one, so the ad survives
        // while some entry exists.
        if (cache[adid] == null) {
            admobOpenAd = null
        }
    }

    override fun load() {
        StatManager.getInstance()
            .postRunOnUiThread(OooOO0O_2(this, 2))
    }

    override fun show() {
        admobOpenAd?.show(activity)
    }

    class AdmobLoadCallback(
        private val admob: OpenAdmob
    ) : AppOpenAd.AppOpenAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            LogStringTable.decode(-94301327010685L) + loadAdError.message
            SkipConfig.instance.session
            admob.admobOpenAd = null
            admob.onDestroy()
            try {
                // Retries through the loader with the same request; an exception here is printed
                // and swallowed.
                admob.loader.loadAd(admob.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdLoaded(appOpenAd: AppOpenAd) {
            super.onAdLoaded(appOpenAd)
            admob.loadTime = System.currentTimeMillis()
            // Cached before the destroyed check: if the activity or loader is already gone,
            // onDestroy then sees this entry and keeps admobOpenAd, so the loaded ad stays
            // reachable from the cache.
            cache[admob.adid] = admob
            appOpenAd.fullScreenContentCallback = AdmobFullScreenCallback(admob)
            admob.admobOpenAd = appOpenAd
            admob.admobOpenAd?.onPaidEventListener = PadTouchCallback(admob)
            if (admob.activity.isDestroyed() || admob.isDestroy()) {
                admob.onDestroy()
                LogStringTable.decode(-94120938384253L)
                SkipConfig.instance.session
                return
            }
            LogStringTable.decode(-94181067926397L)
            SkipConfig.instance.session
            val listener = admob.request.cacheRef
            if (listener != null) {
                admob.adsStatus
                admob.page
                admob.adid
                listener.onAdViewReady(admob, null)
            }
        }
    }

}
