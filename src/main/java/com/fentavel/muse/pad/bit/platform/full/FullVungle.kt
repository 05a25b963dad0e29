/*
 * Loads and shows a Vungle interstitial. load posts loadAd to the UI thread. loadAd checks the ad
 * unit id and SDK state, then either reports a still-playable cached InterstitialAd or arms the
 * timeout and loads a new one. Listener callbacks send a timely load to cacheRef, a failure back
 * to the loader, and playback events to cacheRef. show plays only a playable ad, and onDestroy
 * cancels the timeout and drops the ad.
 */
package com.fentavel.muse.pad.bit.platform.full

import android.app.Activity
import android.text.TextUtils
import ads.loader.AdLoader2
import ads.loader.AdSelector
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.vungle.ads.AdConfig
import com.vungle.ads.BaseAd
import com.vungle.ads.InitializationListener
import com.vungle.ads.InterstitialAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError

/**
 * Vungle interstitial. An ad that can still play is reused; a failed or late load hands the
 * request back to the loader. Before the SDK is initialized a load only starts the init.
 */
class FullVungle(activity: Activity,
                 page: String,
                 adid: String,
                 adsStatus: AdsStatus,
                 loader: AdLoader2,
                 request: AdSelector
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Kept so show() can play it and a later load can reuse it while canPlayAd() holds.
     */
    var interstitialAd: InterstitialAd? = null

    override fun load() {
        StatManager.getInstance().postRunOnUiThread { loadAd() }
    }

    override fun show() {
        interstitialAd?.let {
            if (it.canPlayAd()) it.play(activity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        interstitialAd = null
    }

    private fun loadAd() {
        if (TextUtils.isEmpty(adid)) {
            loader.loadAd(request)
            return
        }
        try {
            // Before the SDK is initialized, only the init is started; no result for this load
            // reaches cacheRef or the loader.
            if (!VungleAds.isInitialized()) {
                VungleAds.init(activity.applicationContext, "YOUR_VUNGLE_APP_ID", object : InitializationListener {})
                return
            }
            val listener = object : InterstitialAdListener {
                override fun onAdLoaded(ad: BaseAd) {
                    // Set before the checks, so a late or dropped result still marks the load
                    // finished.
                    isFinishLoad = true
                    if (activity.isDestroyed || isDestroy || isTimeout) {
                        return
                    }
                    cancelTimeout()
                    // A reused cached ad that passes the checks also gets its loadTime reset to
                    // now.
                    loadTime = System.currentTimeMillis()
                    request.cacheRef?.onAdViewReady(this@FullVungle, null)
                }

                override fun onAdFailedToLoad(ad: BaseAd, error: VungleError) {
                    isFinishLoad = true
                    // A failure after the timeout only destroys this loader; the request is not
                    // handed back from here.
                    if (isTimeout) {
                        onDestroy()
                        return
                    }
                    loader.loadAd(request)
                }

                override fun onAdClicked(ad: BaseAd) {
                    request.cacheRef?.onAdClicked()
                }

                override fun onAdStart(ad: BaseAd) {
                    request.cacheRef?.onAdDisplayed()
                }

                override fun onAdEnd(ad: BaseAd) {
                    request.cacheRef?.onAdLoaded()
                }

                override fun onAdFailedToPlay(ad: BaseAd, error: VungleError) {
                    request.cacheRef?.onAdDisplayFailed()
                }
            }
            val cached = interstitialAd
            if (cached != null && cached.canPlayAd()) {
                listener.onAdLoaded(cached)
            } else {
                // The timeout is armed only for a new load; a reused ad reaches onAdLoaded at once
                // without one.
                startTimeout()
                interstitialAd = InterstitialAd(activity, adid, AdConfig()).also {
                    it.adListener = listener
                    it.load(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
