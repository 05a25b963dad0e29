/*
 * Wraps a splash-style open ad from MBSplashHandler behind the BaseOpenUtils contract. load posts
 * work to the UI thread. LoadListener either announces the wrapper through the request's cache
 * reference or hands the request back to the loader, and show puts the ad into adLayout once it is
 * ready. ShowListener reports clicks and shows to EventReporter and StatsReporter and forwards
 * lifecycle events to the same cache reference. A static cache keyed by adid holds the wrapper of
 * the latest successful load, and being cached decides whether onDestroy frees the handler, so
 * dismiss and a successful show both remove the entry.
 */
package com.fentavel.muse.pad.bit.platform.open

import android.app.Activity
import com.applovin.impl.sdk.o0OoOo0_2
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.mbridge.msdk.out.MBSplashHandler
import com.mbridge.msdk.out.MBSplashLoadListener
import com.mbridge.msdk.out.MBSplashShowListener
import com.mbridge.msdk.out.MBridgeIds
import ads.loader.AdLoader2
import ads.loader.AdSelector
import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import app.stat.EventReporter
import app.telemetry.StatsReporter
import java.util.LinkedHashMap

class OpenMintegral(
    activity: Activity,
    page: String,
    adid: String,
    status: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseOpenUtils(activity, page, adid, status, loader, request) {
    /**
     * Handler for this wrapper; onDestroy releases it only while this wrapper is not the one cached
     * for its adid.
     */
    var mtgOpenAd: MBSplashHandler? = null
    /**
     * Set true only in onLoadSuccessed and cleared on load failure, dismiss, show failure and show
     * success; show needs it as well as the handler's own isReady.
     */
    var hasAd: Boolean = false

    /**
     * The cache check is by identity, so only the wrapper cached for this ad unit keeps its
     * handler.
     */
    override fun onDestroy() {
        super.onDestroy()
        // A cached ad is still in use elsewhere, so only release uncached handlers
        if (cache[adid] !== this) {
            if (mtgOpenAd != null) mtgOpenAd!!.onDestroy()
            // With the field nulled, show on this wrapper does nothing from then on, because it
            // checks for a handler first.
            mtgOpenAd = null
        }
    }

    /**
     * Returns without any notice unless there is a handler, hasAd is set, the handler reports
     * isReady and adLayout is non-null.
     */
    override fun show() {
        if (mtgOpenAd != null) {
            if (mtgOpenAd!!.isReady && hasAd) {
                if (adLayout != null) mtgOpenAd!!.show(adLayout!!)
            }
        }
    }


    override fun load() {
        // Returns at once; the runnable built from this wrapper runs later on the UI thread.
        StatManager.getInstance().postRunOnUiThread(o0OoOo0_2(this,3))
    }

    /**
     * Each listener holds the wrapper it reports for and writes that wrapper's fields directly.
     */
    class LoadListener(private val mintegral: OpenMintegral) : MBSplashLoadListener {
        override fun onLoadFailed(ids: MBridgeIds?, msg: String?, code: Int) {
            LogStringTable.decode(-95345004063613)
            SkipConfig.getInstance().getSession()

            // The handler is torn down before the retry unless this wrapper is the one cached for
            // adid, for example from an earlier successful load, in which case onDestroy keeps it.
            mintegral.hasAd = false
            mintegral.onDestroy()
            try {
                // The same request goes back to the loader; an exception here is only printed, so
                // no further retry follows.
                mintegral.loader.loadAd(mintegral.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onLoadSuccessed(ids: MBridgeIds?, type: Int) {
            LogStringTable.decode(-95186090273661)
            SkipConfig.getInstance().getSession()

            mintegral.hasAd = true
            mintegral.loadTime = System.currentTimeMillis()
            // Caching comes before the liveness check and replaces any earlier wrapper for this
            // adid, so the onDestroy in the else branch finds this wrapper cached and keeps its
            // handler.
            cache[mintegral.adid] = mintegral
            if (!mintegral.activity.isDestroyed() && !mintegral.isDestroy()) {
                val cacheRef = mintegral.request.getCacheRef()
                if (cacheRef != null) {
                    // Ready is announced only while both the activity and this wrapper are alive,
                    // and only if the request has a cache reference.
                    cacheRef.onAdViewReady(mintegral, null)
                }
            } else {
                mintegral.onDestroy()
                LogStringTable.decode(-95271989619581)
                SkipConfig.getInstance().getSession()
            }
        }

        override fun isSupportZoomOut(ids: MBridgeIds?, supported: Boolean) {
        }
    }

    class ShowListener(private val mintegral: OpenMintegral) : MBSplashShowListener {

        override fun onAdClicked(ids: MBridgeIds?) {
            LogStringTable.decode(-93218995252093)
            SkipConfig.getInstance().getSession()

            // Both reports run only when a session exists; the cache-reference click callback
            // below runs in either case.
            SkipConfig.getInstance().getSession()?.run {
                EventReporter.reportEventWithFourParams(
                    LogStringTable.decode(-93300599630717),
                    LogStringTable.decode(-93317779499901),
                    mintegral.page,
                    LogStringTable.decode(-93339254336381),
                    PlatformName.getName(mintegral.adsStatus.name),
                    LogStringTable.decode(-93382204009341),
                    PlatformType.getName(mintegral.adsStatus.type),
                    LogStringTable.decode(-93416563747709),
                    LogStringTable.decode(-93468103355261)
                )


                StatsReporter.saveEventDefault(
                    mintegral.activity,
                    mintegral.page,
                    LogStringTable.decode(-93493873159037),
                    PlatformName.getName(mintegral.adsStatus.name),
                    PlatformType.getName(mintegral.adsStatus.type),
                    mintegral.adid
                )
            }
            val cacheRef = mintegral.request.getCacheRef()
            if (cacheRef != null) {
                cacheRef.onAdClicked()
            }
        }

        override fun onAdTick(ids: MBridgeIds?, millis: Long) {
            LogStringTable.decode(-93502463093629)
            SkipConfig.getInstance().getSession()
        }

        override fun onDismiss(ids: MBridgeIds?, type: Int) {
            LogStringTable.decode(-93107326102397)
            SkipConfig.getInstance().getSession()
            mintegral.hasAd = false

            // Once the entry is removed, a later onDestroy on this wrapper releases the handler;
            // the cache reference is then told through onAdLoaded.
            cache.remove(mintegral.adid)

            val cacheRef = mintegral.request.getCacheRef()
            if (cacheRef != null) {
                cacheRef.onAdLoaded()
            }
        }

        override fun onShowFailed(ids: MBridgeIds?, msg: String?) {
            LogStringTable.decode(-92987067018109)
            ids.toString()
            SkipConfig.getInstance().getSession()

            // Only the flag is cleared and the cache entry stays, so onDestroy on this wrapper
            // still keeps its handler.
            mintegral.hasAd = false
        }

        override fun onShowSuccessed(ids: MBridgeIds?) {
            LogStringTable.decode(-92686419307389)
            SkipConfig.getInstance().getSession()

            // The ad counts as used once it shows: the flag is cleared and the entry removed
            // before reporting, then onAdHidden and recordShow follow.
            mintegral.hasAd = false


            cache.remove(mintegral.adid)

            SkipConfig.getInstance().getSession()?.run {
                EventReporter.reportEventWithFourParams(
                    LogStringTable.decode(-92776613620605),
                    LogStringTable.decode(-92793793489789),
                    mintegral.page,
                    LogStringTable.decode(-92815268326269),
                    PlatformName.getName(mintegral.adsStatus.name),
                    LogStringTable.decode(-92858217999229),
                    PlatformType.getName(mintegral.adsStatus.type),
                    LogStringTable.decode(-92892577737597),
                    LogStringTable.decode(-92944117345149)
                )

                StatsReporter.saveEventDefault(
                    mintegral.activity,
                    mintegral.page,
                    LogStringTable.decode(-92978477083517),
                    PlatformName.getName(mintegral.adsStatus.name),
                    PlatformType.getName(mintegral.adsStatus.type),
                    mintegral.adid
                )
            }
            val cacheRef = mintegral.request.getCacheRef()
            if (cacheRef != null) {
                cacheRef.onAdHidden()
            }
            mintegral.request.recordShow()
        }

        override fun onZoomOutPlayFinish(ids: MBridgeIds?) {
            LogStringTable.decode(-93751571196797)
            SkipConfig.getInstance().getSession()
        }

        override fun onZoomOutPlayStart(ids: MBridgeIds?) {
            LogStringTable.decode(-93605542308733)
            SkipConfig.getInstance().getSession()
        }

    }

    /**
     * The map is static and shared by every instance, so an entry outlives the screen that loaded
     * it until dismiss or show success removes it, or a later successful load for the same adid
     * replaces it.
     */
    companion object {

        // Loaded ads keyed by ad unit id
        private val cache = LinkedHashMap<String, OpenMintegral>()
    }
}
