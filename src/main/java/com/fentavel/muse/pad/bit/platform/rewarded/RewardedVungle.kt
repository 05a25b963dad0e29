/*
 * Loads and shows a Vungle rewarded ad through the shared rewarded base class, with a companion
 * cache of instances keyed by adid. When the SDK is initialized, load() posts the companion loadAd
 * to the UI thread. Otherwise, it either returns the request to the loader when there is no
 * session, or starts SDK init. loadAd reuses a cached instance that is fresh and still holds an ad
 * by rebinding it to the new caller. If there is no such instance, it creates and loads a
 * RewardedAd under the timeout, or destroys this instance and retries through the loader when the
 * SDK is not ready.
 */
package com.fentavel.muse.pad.bit.platform.rewarded

import android.app.Activity
import android.text.TextUtils
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.vungle.ads.AdConfig
import com.vungle.ads.InitializationListener
import com.vungle.ads.RewardedAd
import com.vungle.ads.RewardedAdListener
import com.vungle.ads.VungleAds
import app.ads.crypto.LogStringTable
import ads.loader.AdLoader2
import ads.loader.AdSelector
import app.ads.callback.AppSession
import java.util.Date

class RewardedVungle(
    activity: Activity,
    adid: String,
    page: String,
    status: AdsStatus,
    loader: AdLoader2,
    request: AdSelector,
) : BaseRewardedAdUtils(activity, adid, page, status, loader, request) {



    /**
     * Set by loadAd only when the SDK is initialized and cleared by onDestroy; show() and the
     * cache reuse check both require it to be non-null.
     */
    var rewardedAd: RewardedAd? = null

    var hasGetRewarded = false

    class VungleInitListener : InitializationListener {

    }

    class VungleAdListener : RewardedAdListener {

    }

    /**
     * Runs the companion loadAd on the UI thread via StatManager.
     */
    fun loadRequest() {
        StatManager.getInstance()!!.postRunOnUiThread {
            loadAd(this)
        }
    }

    override fun load() {
        if (VungleAds.isInitialized()) {
            loadRequest()
        } else {
            // With no session, the request goes back to the loader before init is attempted.
            if (AppSession.getInstance().session == null) {
                loader.loadAd(request)
                return
            }
            VungleAds.init(activity.applicationContext, "YOUR_VUNGLE_APP_ID", VungleInitListener())
        }
    }

    /**
     * Clearing rewardedAd also makes a cached entry for this instance fail the reuse check in
     * loadAd.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        rewardedAd = null
    }

    /**
     * Plays only when an ad object exists and canPlayAd reports true; otherwise nothing happens.
     */
    override fun show() {
        rewardedAd?.let {
            if (it.canPlayAd()){
                it.play(activity)
            }
        }
    }


    companion object{
        /**
         * Keyed by adid; values are cast back to RewardedVungle when read, and an entry that fails
         * the reuse check is removed.
         */
        val cache = LinkedHashMap<String, Any?>()
        fun loadAd(vungle : RewardedVungle) {
            // An empty adid or a missing session skips the SDK and hands the request straight back
            // to the loader.
            if (TextUtils.isEmpty(vungle.adid)) {
                LogStringTable.decode(-80312618527613L)
                AppSession.getInstance().session
                vungle.loader.loadAd(vungle.request)
                return
            }
            if (AppSession.getInstance().session == null) {
                LogStringTable.decode(-80437172579197L)
                AppSession.getInstance().session
                vungle.loader.loadAd(vungle.request)
                return
            }
            // Example: an entry loaded 29 minutes ago (1740000 ms) that still has a rewardedAd is
            // reused, while one loaded 31 minutes ago (1860000 ms) is evicted.
            val cacheRef = cache.get(vungle.adid) as RewardedVungle?
            cacheRef?.let{
                // A cached ad is reused for up to 30 minutes after it was loaded
                if (System.currentTimeMillis() - it.loadTime < 1800000L && it.rewardedAd != null) {
                    // The cached instance is rebound to the caller's activity, page, status,
                    // loader and request, so its later callbacks and show() serve the new caller;
                    // the new vungle object is not loaded.
                    cacheRef.activity = vungle.activity
                    cacheRef.page = vungle.page
                    cacheRef.adsStatus = vungle.adsStatus
                    cacheRef.loader = vungle.loader
                    cacheRef.request = vungle.request
                    LogStringTable.decode(-80626151140221L)
                    Date(cacheRef.loadTime).toString()
                    AppSession.getInstance().session
                    // Readiness is reported through the new request's cacheRef, passing the cached
                    // instance, without a network load.
                    cacheRef.request.cacheRef?.onAdViewReady(cacheRef, null)
                    return
                }

                LogStringTable.decode(-80776474995581L)
                AppSession.getInstance().session
                // A stale entry or one with no ad is dropped, and loading then continues as for a
                // cache miss.
                cache.remove(vungle.adid)
            }

            // Only an initialized SDK gets a fresh load, and the timeout starts before
            // RewardedAd.load.
            if (VungleAds.isInitialized()){
                vungle.startTimeout()
                vungle.rewardedAd = RewardedAd(vungle.activity,vungle.adid,AdConfig()).also {
                    it.adListener = VungleAdListener()
                    it.load(null)
                }
            }else{
                LogStringTable.decode(-80875259243389L)
                AppSession.getInstance().session
                // Otherwise this instance is destroyed and the loader retries the request; loader
                // exceptions are printed, not thrown.
                vungle.onDestroy()
                try {
                    vungle.loader.loadAd(vungle.request)
                }catch (exception : Exception){
                    exception.printStackTrace()
                }
            }
        }
    }
}
