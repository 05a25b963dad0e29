/*
 * Loads one Unity Ads banner on the UI thread and reports the result to the request's cacheRef or
 * back to the loader. load builds a BannerView sized by isBanner, attaches a listener, keeps the
 * view in bannerView and starts the load. A loaded view is wrapped by addBannerMargin, given the
 * slot height and handed to cacheRef, while a failure passes the request on to the next source.
 * onDestroy destroys the kept view.
 */
package com.fentavel.muse.pad.bit.platform.banner

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import ads.loader.AdLoader2
import ads.loader.AdSelector
import app.ads.AdDisplayLimiter
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

/**
 * Unity Ads banner or medium rectangle. A failed load hands the request back to the loader, so
 * the next source is tried.
 */
class BannerUnity(activity: Activity,
                  page: String,
                  adid: String,
                  adsStatus: AdsStatus,
                  loader: AdLoader2,
                  request: AdSelector
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Kept so onDestroy can destroy it; each load replaces it with a new view.
     */
    var bannerView: BannerView? = null

    override fun load() {
        StatManager.getInstance().postRunOnUiThread {
            // An empty ad unit id, or a loader that is destroyed or whose activity is finishing,
            // skips this source at once so the loader tries the next one.
            if (TextUtils.isEmpty(adid) || isFinish) {
                loader.loadAd(request)
                return@postRunOnUiThread
            }
            val size = if (isBanner) UnityBannerSize(320, 50) else UnityBannerSize(300, 250)
            val view = BannerView(activity, adid, size)
            view.listener = object : BannerView.IListener {
                override fun onBannerLoaded(bannerAdView: BannerView) {
                    // A load that finishes after the activity or this loader is destroyed is
                    // dropped, and cacheRef hears nothing.
                    if (activity.isDestroyed || isDestroy) {
                        return
                    }
                    val container = addBannerMargin(bannerAdView)
                    val params = container.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The slot is 20 dp taller than the ad: 70 dp around the 50 dp banner and 270
                    // dp around the 250 dp rectangle.
                    params.height = AdDisplayLimiter.dpToPx(activity, if (isBanner) 70 else 270)
                    container.layoutParams = params
                    request.cacheRef?.onAdViewReady(this@BannerUnity, container)
                }

                override fun onBannerFailedToLoad(bannerAdView: BannerView, errorInfo: BannerErrorInfo) {
                    try {
                        loader.loadAd(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onBannerClick(bannerAdView: BannerView) {
                    request.cacheRef?.onAdClicked()
                }

                override fun onBannerLeftApplication(bannerAdView: BannerView) {
                }
            }
            // Stored before load() so onDestroy can release the view even while it is still
            // loading.
            bannerView = view
            view.load()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerView?.destroy()
        bannerView = null
    }
}
