/*
 * Loads and shows a Unity Ads interstitial in two stages, SDK init and then placement load, each
 * preceded by startTimeout. load posts to the UI thread and calls unityInit with initListener.
 * Init completion loads the placement with loadListener, and a result that arrives in time sets
 * loaded and hands this loader to cacheRef. show plays only after that, and showListener maps
 * start, click, end and failure to cacheRef. Each init or load failure destroys this loader and,
 * unless the timeout has fired, hands the request back to the loader.
 */
package com.fentavel.muse.pad.bit.platform.full

import android.app.Activity
import ads.loader.AdLoader2
import ads.loader.AdSelector
import com.fentavel.muse.pad.bit.platform.rewarded.unityInit
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

/**
 * Unity Ads interstitial, the same steps as RewardedUnity: SDK init, then load, with the timeout
 * armed before each stage; a failure hands the request back to the loader.
 */
class FullUnity(activity: Activity,
                page: String,
                adid: String,
                adsStatus: AdsStatus,
                loader: AdLoader2,
                request: AdSelector
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    /** Set by a load result that was not dropped; show() does nothing before. */
    var loaded = false

    private val initListener = object : IUnityAdsInitializationListener {
        override fun onInitializationComplete() {
            startTimeout()
            UnityAds.load(adid, loadListener)
        }

        override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String) {
            onDestroy()
            // After a timeout the request is not handed back from here.
            if (!isTimeout) loader.loadAd(request)
        }
    }

    private val loadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String) {
            // Stamped before the checks, so even a dropped late load sets loadTime.
            loadTime = System.currentTimeMillis()
            // A late or unwanted result is destroyed and loaded stays false, so show() does
            // nothing.
            if (activity.isDestroyed || isDestroy || isTimeout) {
                onDestroy()
                return
            }
            isFinishLoad = true
            cancelTimeout()
            // Set before cacheRef is told, so a show() called from onAdViewReady finds it true.
            loaded = true
            request.cacheRef?.onAdViewReady(this@FullUnity, null)
        }

        override fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String) {
            onDestroy()
            if (!isTimeout) loader.loadAd(request)
        }
    }

    private val showListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String) {
            request.cacheRef?.onAdDisplayFailed()
        }

        override fun onUnityAdsShowStart(placementId: String) {
            // The show is recorded at its start, before cacheRef is told.
            request.recordShow()
            request.cacheRef?.onAdDisplayed()
        }

        override fun onUnityAdsShowClick(placementId: String) {
            request.cacheRef?.onAdClicked()
        }

        override fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState) {
            request.cacheRef?.onAdLoaded()
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread {
            startTimeout()
            unityInit(adid, activity, initListener)
        }
    }

    override fun show() {
        if (loaded) {
            UnityAds.show(activity, adid, UnityAdsShowOptions(), showListener)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
    }
}
