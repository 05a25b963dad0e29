/*
 * Loads an AdColony banner or medium rectangle for the page and hands the finished view to the
 * request's cache callback. load posts loadAd through StatManager, and loadAd configures the SDK
 * and requests a view of the size chosen by isBanner. Every failure path, including an exception
 * thrown by the request, calls loader.loadAd with the same request.
 */
package com.fentavel.muse.pad.bit.platform.banner

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import ads.loader.AdLoader2
import ads.loader.AdSelector
import app.ads.AdDisplayLimiter
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAdSize
import com.adcolony.sdk.AdColonyAdView
import com.adcolony.sdk.AdColonyAdViewListener
import com.adcolony.sdk.AdColonyAppOptions
import com.adcolony.sdk.AdColonyZone
import com.fentavel.muse.pad.bit.App
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus

/**
 * AdColony banner or medium rectangle. No fill or an empty zone id hands the request back to the
 * loader, so the next source is tried.
 */
class BannerAdcolony(activity: Activity,
                     page: String,
                     adid: String,
                     adsStatus: AdsStatus,
                     loader: AdLoader2,
                     request: AdSelector
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    var adView: AdColonyAdView? = null

    override fun load() {
        StatManager.getInstance().postRunOnUiThread { loadAd() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the filled view once this loader is destroyed.
        adView = null
    }

    private fun loadAd() {
        if (TextUtils.isEmpty(adid)) {
            loader.loadAd(request)
            return
        }
        // A configure failure is only printed; the request below is still attempted.
        try {
            val options = AdColonyAppOptions()
            AdColony.setAppOptions(options)
            AdColony.configure(App.instance, "YOUR_ADCOLONY_APP_ID")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            AdColony.requestAdView(adid, object : AdColonyAdViewListener() {
                override fun onRequestFilled(ad: AdColonyAdView) {
                    // A fill after the page or this loader is gone is dropped.
                    if (activity.isDestroyed || isDestroy) {
                        return
                    }
                    adView = ad
                    val container = addBannerMargin(ad)
                    // If the container has no layout params yet, a full-width, wrap-content set is
                    // created before the height is overridden.
                    val params = container.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The height is 70 for a banner and 270 for a medium rectangle, passed through
                    // AdDisplayLimiter.dpToPx with the activity.
                    params.height = AdDisplayLimiter.dpToPx(activity, if (isBanner) 70 else 270)
                    container.layoutParams = params
                    // If the request has no cacheRef, the filled view is not handed anywhere.
                    request.cacheRef?.onAdViewReady(this@BannerAdcolony, container)
                }

                override fun onRequestNotFilled(zone: AdColonyZone) {
                    loader.loadAd(request)
                }
            }, if (isBanner) AdColonyAdSize.BANNER else AdColonyAdSize.MEDIUM_RECTANGLE)
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception from requestAdView is handled like no fill, so the loader moves on to
            // its next attempt.
            loader.loadAd(request)
        }
    }
}
