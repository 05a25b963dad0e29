/*
 * Wraps an InMobi interstitial as a full-screen ad: load() initializes the InMobi SDK with a
 * consent object when it is not yet initialized, then loadRequest runs on the UI thread and either
 * reuses a cached instance for the same adid or creates and loads a new InMobiInterstitial.
 * Listener callbacks report readiness, clicks and dismissal through request.cacheRef. Every
 * failure path hands the request back to loader.loadAd so another source can be tried. The
 * companion cache is shared by all instances and keyed by adid: successful loads are stored there,
 * and entries are removed on dismissal, on timeout or when they are too old to reuse.
 */
package com.fentavel.muse.pad.bit.platform.full

import android.app.Activity
import android.text.TextUtils
import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import ads.loader.AdLoader2
import ads.loader.AdSelector
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class FullInmobi constructor(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {

    companion object {
        /**
         * Shared by every FullInmobi and keyed by adid, so it holds at most one instance per adid;
         * storing a new load replaces the older entry.
         */
        val cache = LinkedHashMap<String, FullInmobi>()
    }

    var inmobiFullAd: InMobiInterstitial? = null

    override fun show() {
        // Does nothing if loadRequest has not yet created an interstitial.
        inmobiFullAd?.show()
    }

    override fun load() {
        // Once the SDK reports itself initialized, later loads skip building the consent object
        // and calling init.
        if (InMobiSdk.isSDKInitialized()) {
            loadRequest()
        } else {
            val consent = JSONObject()
            // A failed put is only printed, and init still runs with whichever keys were already
            // added.
            try {
                consent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false)
                consent.put(LogStringTable.decode(-8144283052925L), LogStringTable.decode(-8165757889405L))
                consent.put(InMobiSdk.IM_GDPR_CONSENT_IAB, LogStringTable.decode(-8174347823997L))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Without a session the request goes back to the loader, as loadRequest does.
            if (SkipConfig.getInstance().session == null) {
                loader.loadAd(request)
                return
            }
            InMobiSdk.init(
                activity.applicationContext, "YOUR_INMOBI_ACCOUNT_ID", consent,
                object : SdkInitializationListener {
                    // On an init error the request goes back to the loader, unless the timeout has
                    // already fired or this instance is destroyed; on success the ad request
                    // proceeds.
                    override fun onInitializationComplete(error: Error?) {
                        if (error != null) {
                            if (isTimeout) {
                                return
                            }
                            if (!isDestroy()) {
                                loader.loadAd(request)
                            }
                        } else {
                            loadRequest()
                        }
                    }

                })
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // The interstitial is kept whenever any instance is cached under this adid, so a loaded ad
        // stays available for reuse even after its owner is destroyed.
        if (cache.get(adid) == null) {
            inmobiFullAd = null
        }
    }


    fun loadRequest() {
        // Every step of the request, including the fallbacks and the listener setup, runs inside
        // this UI-thread task.
        StatManager.getInstance().postRunOnUiThread {
            if (TextUtils.isEmpty(adid)) {
                LogStringTable.decode(-8208707562365L)
                SkipConfig.getInstance().session
                loader.loadAd(request)
                return@postRunOnUiThread
            }

            if (SkipConfig.getInstance().session == null) {
                LogStringTable.decode(-8316081744765L)
                SkipConfig.getInstance().session
                loader.loadAd(request)
                return@postRunOnUiThread
            }
            val cacheFull = cache.get(adid)

            if (cacheFull != null) {
                // An entry is reused for 1000 * 60 * 30 = 1,800,000 ms, or 30 minutes: an ad
                // loaded 29 minutes ago is shown again, while one loaded 31 minutes ago is evicted
                // and a fresh load starts.
                if (System.currentTimeMillis() - cacheFull.loadTime < 1000 * 60 * 30 && cacheFull.inmobiFullAd != null) {
                    // use cache
                    cacheFull.activity = activity
                    cacheFull.page = page
                    cacheFull.adsStatus = adsStatus
                    cacheFull.loader = loader
                    cacheFull.request = request

                    LogStringTable.decode(-8505060305789L)

                    Date(
                        cacheFull.loadTime
                    ).toString()

                    SkipConfig.getInstance().session
                    val cacheRef = request.cacheRef
                    if (cacheRef != null) {
                        adsStatus
                        page
                        adid
                        cacheRef.onAdViewReady(cacheFull, null)
                    }
                    return@postRunOnUiThread
                }
                LogStringTable.decode(-8638204291965L)
                SkipConfig.getInstance().session
                // An expired entry, or one whose interstitial is null, is dropped before a fresh
                // load starts.
                cache.remove(adid)

            }
            // The timeout covers only fresh loads; a cache hit returns before this point.
            startTimeout()
            var adID:Long = 0

            try {
                // A non-numeric adid such as "abc" fails to parse and leaves adID at 0, which
                // sends the request to the loader below.
                adID = adid.toLong()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            if (adID == 0L) {
                try {
                    loader.loadAd(request)
                    return@postRunOnUiThread
                } catch (e2: java.lang.Exception) {
                    e2.printStackTrace()
                }
            }
            inmobiFullAd = InMobiInterstitial(activity,
                adID,
                object : InterstitialAdEventListener() {
                    override fun onAdLoadSucceeded(
                        inMobiInterstitial: InMobiInterstitial, adMetaInfo: AdMetaInfo
                    ) {
                        // The instance is cached before the destroyed check, so onDestroy keeps
                        // its interstitial for later reuse.
                        if (!isDestroy()) {
                            cache[adid] = this@FullInmobi
                            if (activity.isDestroyed || isDestroy()) {
                                onDestroy()
                                return
                            }
                            // A load that finishes after the timeout is evicted again and not
                            // reported.
                            if (isTimeout) {
                                cache.remove(adid)
                                return
                            }
                            isFinishLoad = true
                            cancelTimeout()
                            request.cacheRef?.onAdViewReady(this@FullInmobi, null)
                        }
                    }

                    override fun onAdLoadFailed(inMobiInterstitial: InMobiInterstitial, requestStatus: InMobiAdRequestStatus) {
                        // Failures after the timeout are ignored; otherwise this instance is torn
                        // down before the loader tries the next source.
                        if (isTimeout) {
                            return
                        }

                        if (!isDestroy()) {
                            onDestroy()
                            loader.loadAd(request)
                        }
                    }

                    override fun onAdDismissed(inMobiInterstitial: InMobiInterstitial) {
                        // The identity check keeps a newer instance that has since replaced this
                        // one under the same adid.
                        if (cache[adid] === this@FullInmobi) {
                            cache.remove(adid)
                        }
                        val cacheRef = request.cacheRef
                        if (cacheRef != null) {
                            cacheRef.let {
                                it.onAdLoaded()
                            }
                        }
                        // For this network, the close is reported and the show recorded on
                        // dismissal.
                        request.recordShow()

                    }

                    override fun onAdClicked(inMobiInterstitial: InMobiInterstitial, params: Map<Any, Any>) {
                        // Clicks are forwarded only while this instance is not destroyed.
                        if (!isDestroy()) {
                            val cacheRef = request.cacheRef
                            if (cacheRef != null) {
                                cacheRef.let {
                                    it.onAdClicked()
                                }
                            }

                        }
                    }
                })

            // Load results arrive through the listener above.
            inmobiFullAd?.load()


        }

    }

}
