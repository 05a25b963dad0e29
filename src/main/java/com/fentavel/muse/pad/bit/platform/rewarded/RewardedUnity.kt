/*
 * Loads and shows a Unity Ads rewarded placement through the shared rewarded base class. load()
 * runs on the UI thread: it starts the timeout and passes a UnityInitListener to unityInit. When
 * init completes, that listener starts the timeout again and requests the placement with a
 * UnityLoadListener, which marks the ad ready and hands it to the selector's cacheRef. An init or
 * load failure destroys this instance and, unless the timeout has already fired, asks the loader
 * to load the same request again. The `loaded` flag alone gates show(), and the single
 * UnityShowListener built at construction relays show events.
 */
package com.fentavel.muse.pad.bit.platform.rewarded

import android.app.Activity
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import app.ads.crypto.LogStringTable
import ads.loader.AdLoader2
import ads.loader.AdSelector
import app.ads.callback.AppSession
import app.stat.EventReporter
import app.telemetry.StatsReporter

class RewardedUnity(activity: Activity, adid: String, page: String, status: AdsStatus, loader: AdLoader2, request: AdSelector) : BaseRewardedAdUtils(activity,adid,page,status,loader, request) {
    /**
     * Built once in init from the constructor's request, status, adid, page and activity, and
     * passed to every UnityAds.show call.
     */
    val listener: UnityShowListener
    /**
     * Set true only by a load that arrives while the activity and this instance are alive and the
     * timeout has not fired; show() does nothing while it is false.
     */
    var loaded = false
    init {

        listener = UnityShowListener(request, status, adid, page, activity, this)
    }

    /**
     * A successful init leads to the placement load; a failed init takes the same
     * destroy-then-retry path as a failed load.
     */
    class UnityInitListener(val unity : RewardedUnity) : IUnityAdsInitializationListener {
        override fun onInitializationComplete() {
            unity.startTimeout()
            UnityAds.load(unity.adid, UnityLoadListener(unity))
        }

        override fun onInitializationFailed(
            error: UnityAds.UnityAdsInitializationError,
            message: String
        ) {
            LogStringTable.decode(-85453694380925L).plus(error).plus(LogStringTable.decode(-85715687385981L)).plus(message)
            AppSession.getInstance().session
            // The instance is released before any retry, so a retry goes through the loader with
            // the same request and does not reuse this object.
            unity.onDestroy()
            // Once the timeout has fired, this callback stops here and asks the loader for
            // nothing.
            if (unity.isTimeout){
                return
            }

            // Exceptions from the loader are caught and printed so they do not escape the SDK
            // callback.
            try {
                unity.loader.loadAd(unity.request)
            }catch (exception : Exception){
                exception.printStackTrace()

            }
        }
        class UnityLoadListener(val unity : RewardedUnity) : IUnityAdsLoadListener{
            override fun onUnityAdsAdLoaded(placementId: String) {
                LogStringTable.decode(-71495050668925L)
                AppSession.getInstance().session
                // loadTime is written before the checks below, so it is set even when this result
                // is dropped.
                unity.loadTime =System.currentTimeMillis()
                // A load that lands after the activity or this instance was destroyed, or after
                // the timeout, is dropped: the instance is destroyed and nothing reaches the
                // selector.
                if (unity.activity.isDestroyed || unity.isDestroy || unity.isTimeout) {
                    unity.onDestroy()
                    LogStringTable.decode(-71585244982141L)
                    AppSession.getInstance().session
                    return
                }

                // The timeout is cancelled and loaded is set before readiness is announced, so the
                // ad is showable by the time onAdViewReady runs.
                unity.isFinishLoad = true
                unity.cancelTimeout()
                unity.loaded = true
                // When the request has no cacheRef, readiness is reported nowhere.
                unity.request.cacheRef?.onAdViewReady(unity, null)
            }

            override fun onUnityAdsFailedToLoad(
                placementId: String,
                error: UnityAds.UnityAdsLoadError,
                message: String
            ) {
                LogStringTable.decode(-71774223543165L).plus(placementId).plus(LogStringTable.decode(-71980381973373L)).plus(error).plus(LogStringTable.decode(-72044806482813L)).plus(message)
                AppSession.getInstance().session
                // Same handling as an init failure: destroy, then retry through the loader unless
                // the timeout has fired.
                unity.onDestroy()
                if (unity.isTimeout){
                    return
                }

                try {
                    unity.loader.loadAd(unity.request)
                }catch (exception : Exception){
                    exception.printStackTrace()

                }
            }
        }
    }
    class UnityShowListener(val selector: AdSelector,val status: AdsStatus, val adid: String, val page: String, val activity: Activity,val unity : RewardedUnity): IUnityAdsShowListener{
        override fun onUnityAdsShowClick(placementId: String) {
            LogStringTable.decode(-86531731172221L)
            AppSession.getInstance().session
            // Click statistics go out only when a session exists; the cacheRef click callback runs
            // either way.
            if (AppSession.getInstance().session != null) {
                EventReporter.reportEventWithFourParams(LogStringTable.decode(-86617630518141L), LogStringTable.decode(-86634810387325L), adid, LogStringTable.decode(-86656285223805L), PlatformName.getName(status.name),
                        LogStringTable.decode(-86699234896765L), PlatformType.getName(status.type), LogStringTable.decode(-86733594635133L), LogStringTable.decode(-86785134242685L))
                StatsReporter.saveEventDefault(activity, adid, LogStringTable.decode(-86810904046461L), PlatformName.getName(status.name), PlatformType.getName(status.type),page)
            }
            selector.cacheRef?.onAdClicked()
        }

        override fun onUnityAdsShowComplete(
            placementId: String,
            state: UnityAds.UnityAdsShowCompletionState
        ) {
            LogStringTable.decode(-86896803392381L)
            AppSession.getInstance().session
            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                LogStringTable.decode(-87051422215037L)
                AppSession.getInstance().session
                selector.cacheRef?.onAdLoadFailed()
            }
            LogStringTable.decode(-87141616528253L)
            AppSession.getInstance().session
            selector.cacheRef?.onAdLoaded()

        }

        override fun onUnityAdsShowFailure(
            placementId: String,
            error: UnityAds.UnityAdsShowError,
            message: String
        ) {
            // A show failure is not forwarded to the selector or the loader.
            LogStringTable.decode(-85840241437565L).plus(placementId).plus(LogStringTable.decode(-86046399867773L)).plus(error).plus(LogStringTable.decode(-86110824377213L)).plus(message)
            AppSession.getInstance().session
        }

        override fun onUnityAdsShowStart(placementId: String) {
            LogStringTable.decode(-86175248886653L)
            AppSession.getInstance().session
            // With a session, the show is reported to both statistics paths and counted on the
            // selector through recordShow; without a session, none of this happens.
            if (AppSession.getInstance().session != null) {
                EventReporter.reportEventWithFourParams(LogStringTable.decode(-86269738167165L), LogStringTable.decode(-86286918036349L), adid, LogStringTable.decode(-86308392872829L), PlatformName.getName(status.name),
                        LogStringTable.decode(-86351342545789L), PlatformType.getName(status.type), LogStringTable.decode(-86385702284157L), LogStringTable.decode(-86437241891709L))
                StatsReporter.saveEventDefault(activity, adid, LogStringTable.decode(-86471601630077L), PlatformName.getName(status.name), PlatformType.getName(status.type),page)
                selector.recordShow()
            }
            unity.let {
                selector.cacheRef?.onAdHidden()
            }
        }
    }

    /**
     * Runs the base teardown and then cancels the timeout; every failure path and a late load come
     * here, and loaded is left unchanged.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
    }

    /**
     * Does nothing until a load has succeeded.
     */
    override fun show() {
        if (loaded){
            UnityAds.show(activity, adid, UnityAdsShowOptions(), listener)
        }
    }

    /**
     * The timeout starts before init, so a slow init counts against it.
     */
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
            startTimeout()
            unityInit(adid, activity, UnityInitListener(this))
        }
    }
}
