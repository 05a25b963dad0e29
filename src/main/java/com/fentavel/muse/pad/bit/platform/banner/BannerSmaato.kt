package com.fentavel.muse.pad.bit.platform.banner

import android.app.Activity
import android.text.TextUtils

import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.smaato.sdk.banner.ad.BannerAdSize
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.banner.widget.BannerView

import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable

import ads.loader.AdLoader2
import ads.loader.AdSelector

class BannerSmaato(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * lastBannerView is never assigned here.
     */
    var smaatoBanner: BannerView? = null
    var lastBannerView: BannerView? = null

    var isFirstShow = false

    fun createAndLoadBanner() {
        // An empty or null ad id skips this network and goes straight to the loader. No view is
        // created.
        if (TextUtils.isEmpty(adid)) {
            val errorMsg: String = LogStringTable.get(-114199910493053L)
            val session = SkipConfig.Companion.getInstance().session
            loader.loadAd(request)
            return
        }
        smaatoBanner = BannerView(activity)
        // Only a failed load is handled: it asks the loader for the next source. Load, click,
        // expiry and impression events are ignored.
        smaatoBanner!!.setEventListener(NoOpEventListener(this))
        smaatoBanner!!.loadAd(
            adid,
            if (isBanner) BannerAdSize.XX_LARGE_320x50 else BannerAdSize.MEDIUM_RECTANGLE_300x250
        )
    }

    // Listener that handles only a failed load and ignores the other banner events.
    class NoOpEventListener(val banner: BannerSmaato) : BannerView.EventListener {
        override fun onAdLoaded(bannerView: BannerView) {
        }

        override fun onAdFailedToLoad(bannerView: BannerView, bannerError: BannerError) {
            // The view is released before the retry; a retry exception is only printed.
            banner.onDestroy()
            try {
                banner.loader.loadAd(banner.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdClicked(bannerView: BannerView) {
        }

        override fun onAdTTLExpired(bannerView: BannerView) {
        }

        override fun onAdImpression(bannerView: BannerView) {
        }
    }

    /**
     * Safe to repeat. After the first call smaatoBanner is null.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (smaatoBanner != null) {
            smaatoBanner!!.destroy()
        }
        smaatoBanner = null
    }

    /**
     * BannerView is a View, so it is built on the UI thread.
     */
    override fun load() {
        StatManager.getInstance().postRunOnUiThread { createAndLoadBanner() }
    }
}
