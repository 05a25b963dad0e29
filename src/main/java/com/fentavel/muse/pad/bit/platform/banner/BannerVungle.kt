/*
 * Loads a Vungle banner or medium rectangle on the UI thread. load only posts loadAd, which checks
 * the ad unit id and SDK state, then either reports a still-playable cached BannerAd again or
 * creates a new one with the listener attached. Success hands this loader to cacheRef, and failure
 * hands the request back to the loader. onDestroy finishes the kept ad and clears it.
 */
package com.fentavel.muse.pad.bit.platform.banner

import android.app.Activity
import android.text.TextUtils
import ads.loader.AdLoader2
import ads.loader.AdSelector
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.vungle.ads.BannerAd
import com.vungle.ads.BannerAdListener
import com.vungle.ads.BannerAdSize
import com.vungle.ads.BaseAd
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError

/**
 * Vungle banner or MREC. A failed load hands the request back to the loader; before the SDK is
 * initialized a load only starts the init, as the full and rewarded Vungle loaders do.
 */
class BannerVungle(activity: Activity,
                   page: String,
                   adid: String,
                   adsStatus: AdsStatus,
                   loader: AdLoader2,
                   request: AdSelector
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Kept across loads so a playable ad can be reused and onDestroy can finish it.
     */
    var bannerAd: BannerAd? = null

    override fun load() {
        StatManager.getInstance().postRunOnUiThread { loadAd() }
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerAd?.finishAd()
        bannerAd = null
    }

    private fun loadAd() {
        if (TextUtils.isEmpty(adid)) {
            loader.loadAd(request)
            return
        }
        try {
            // While the SDK is not initialized, this call only starts the init and returns. The
            // init listener does nothing, so neither cacheRef nor the loader hears from this load.
            if (!VungleAds.isInitialized()) {
                VungleAds.init(activity.applicationContext, "YOUR_VUNGLE_APP_ID", object : InitializationListener {})
                return
            }
            val listener = object : BannerAdListener {
                override fun onAdLoaded(ad: BaseAd) {
                    if (activity.isDestroyed || isDestroy) {
                        return
                    }
                    // Null is passed as the view, whereas the Unity banner passes its wrapped
                    // container.
                    request.cacheRef?.onAdViewReady(this@BannerVungle, null)
                }

                override fun onAdFailedToLoad(ad: BaseAd, error: VungleError) {
                    try {
                        loader.loadAd(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdClicked(ad: BaseAd) {
                    request.cacheRef?.onAdClicked()
                }
            }
            val cached = bannerAd
            // A banner that can still play is reported again without a new request.
            if (cached != null && cached.canPlayAd()) {
                listener.onAdLoaded(cached)
            } else {
                // Type 1 gives BANNER and any other type VUNGLE_MREC. The listener is set before
                // load so that no callback is missed.
                bannerAd = BannerAd(activity, adid, if (isBanner) BannerAdSize.BANNER else BannerAdSize.VUNGLE_MREC).also {
                    it.adListener = listener
                    it.load(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
