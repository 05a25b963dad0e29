/*
 * Loads an InMobi native ad for a page and starts the InMobi SDK first when needed. load() either
 * posts a UI-thread task through loadRequest or calls InMobiSdk.init with a consent object.
 * loadNativeAd stores a NativeAdEventListener in inmobiAdLoader, creates an InMobiNative from the
 * activity and the numeric placement id, and loads it. Listener events update inmobiNative, notify
 * the selector's cacheRef, report display events and record shows. Load failures send the request
 * back to the loader.
 */
package com.fentavel.muse.pad.bit.platform.nativead

import ads.loader.AdLoader2
import ads.loader.AdSelector
import app.ads.callback.SkipConfig
import android.app.Activity
import android.text.TextUtils
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.ads.listeners.NativeAdEventListener
import com.inmobi.ads.listeners.VideoEventListener
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import app.ads.crypto.LogStringTable
import org.json.JSONException
import org.json.JSONObject
import app.stat.EventReporter
import app.ad.nativead.AdPlatformRunnable

class NativeInmobi(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Assigned on load success, set to null on load failure, and destroyed by onDestroy.
     */
    var inmobiNative: InMobiNative? = null
    /**
     * Built anew on each loadNativeAd call and handed to the InMobiNative constructor.
     */
    var inmobiAdLoader: NativeAdEventListener? = null


    override fun load() {
        val consentObject = JSONObject()
        // With the SDK already up, loading goes straight to the UI-thread task.
        if (InMobiSdk.isSDKInitialized()) {
            loadRequest()
        } else {
            try {
                // Consent is marked as unavailable. A JSONException while building the object is
                // printed, and init still proceeds with whatever keys were put.
                consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false)
                consentObject.put(LogStringTable.decode(-33823892515709L), LogStringTable.decode(-33845367352189L))
                consentObject.put(InMobiSdk.IM_GDPR_CONSENT_IAB, LogStringTable.decode(-33853957286781L))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val context = activity.applicationContext
            // A missing session is allowed here, and InMobiSdk.init is still reached.
            SkipConfig.getInstance().session
            // Init gets the application context rather than the activity.
            InMobiSdk.init(context,
                "YOUR_INMOBI_ACCOUNT_ID",
                consentObject,
                InitListener())

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        inmobiNative?.destroy()
    }

    fun loadRequest() {
        // StatManager.getInstance() is asserted non-null, so this throws when no instance exists.
        val manager = StatManager.getInstance()!!
        manager.postRunOnUiThread(AdPlatformRunnable(this, 0))
    }

    /**
     * Only a non-null error leads to any work in this callback.
     */
    class InitListener: SdkInitializationListener {
        override fun onInitializationComplete(error: Error?) {
            if (error != null) {
                LogStringTable.decode(-33860496485053L)
            }
        }
    }

    companion object{
        // Runs on the UI thread; the placement id must be numeric, otherwise the next loader is tried.
        @JvmStatic
        fun loadNativeAd(inmobi:NativeInmobi) {
            // A null or empty adid passes the request to the loader and stops. This call is not
            // inside a try, so its exceptions reach the caller.
            if (TextUtils.isEmpty(inmobi.adid)) {
                LogStringTable.decode(-33888317025149L)
                val session = SkipConfig.getInstance().session
                inmobi.loader.loadAd(inmobi.request)
                return
            }
            // Example: adid "12345" parses to 12345L, while "abc" or "1.5" throws
            // NumberFormatException, which is swallowed and leaves 0.
            var adIdLong: Long = 0
            try {
                adIdLong = inmobi.adid.toLong()
            } catch (e: Exception) {

            }
            // A zero id, whether parsed from "0" or left by a failed parse, sends the request back
            // to the loader, and exceptions from that call are printed.
            if (adIdLong == 0L) {
                try {
                    inmobi.loader.loadAd(inmobi.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            inmobi.inmobiAdLoader = object : NativeAdEventListener() {
                // The ad is stored before cacheRef hears onAdLoaded, so that callback can already
                // read inmobiNative.
                override fun onAdLoadSucceeded(ad: InMobiNative) {
                    super.onAdLoadSucceeded(ad)
                    LogStringTable.decode(-33850662319485L)
                    val session = SkipConfig.getInstance().session
                    inmobi.inmobiNative = ad
                    inmobi.request?.cacheRef?.onAdLoaded()
                }

                override fun onAdLoadFailed(ad: InMobiNative, status: InMobiAdRequestStatus) {
                    super.onAdLoadFailed(ad, status!!)
                    LogStringTable.decode(-33872137188765L) + status.message
                    val session = SkipConfig.getInstance().session
                    // The next loader is asked before the field is cleared, and this call is not
                    // guarded by a try.
                    inmobi.loader.loadAd(inmobi.request)
                    inmobi.inmobiNative = null
                }

                override fun onAdDisplayed(ad: InMobiNative) {
                    super.onAdDisplayed(ad)
                    LogStringTable.decode(-33911941677565L)
                    val session = SkipConfig.getInstance().session
                    // A destroyed activity triggers onDestroy, which destroys inmobiNative, and
                    // the method then goes on to the report.
                    if (inmobi.activity?.isDestroyed == true) {
                        inmobi.onDestroy()
                        inmobi.activity?.javaClass?.toString() + LogStringTable.decode(-33915168252989L)
                        val session = SkipConfig.getInstance().session
                    }
                    // Display is reported through EventReporter only while a session exists.
                    if (SkipConfig.getInstance().session != null) {
                        EventReporter.reportEventWithFourParams(
                            LogStringTable.decode(-33944232993085L),
                            LogStringTable.decode(-33961412862269L),
                            inmobi.page,
                            LogStringTable.decode(-33982887698749L),
                            PlatformName.getName(inmobi.adsStatus.name),
                            LogStringTable.decode(-34025837371709L),
                            PlatformType.getName(inmobi.adsStatus.type),
                            LogStringTable.decode(-34060197110077L),
                            LogStringTable.decode(-34111736717629L)
                        )
                    }
                    inmobi.request?.cacheRef?.onAdClicked()

                }

                override fun onAdClicked(ad: InMobiNative, map: MutableMap<Any, Any>?) {
                    super.onAdClicked(ad, map)
                    LogStringTable.decode(-33976445231293L)
                    val session = SkipConfig.getInstance().session
                    inmobi.request?.cacheRef?.onAdClicked()
                }

                override fun onAdImpressed(ad: InMobiNative) {
                    super.onAdImpressed(ad)
                    LogStringTable.decode(-34002214132157L)
                    val session = SkipConfig.getInstance().session
                    // As in the AdMob adapters, an impression is relayed as onAdHidden followed by
                    // recordShow.
                    inmobi.request?.cacheRef?.onAdHidden()
                    inmobi.request?.recordShow()
                }
            }
            // let supplies the activity as the context for InMobiNative, and the listener's !!
            // holds because inmobiAdLoader was assigned just above.
            inmobi.activity.let {
                val inmobiNative =
                    InMobiNative(it, adIdLong, inmobi.inmobiAdLoader!!)
                // The video listener only reads the session when the audio state changes.
                inmobiNative.setVideoEventListener(object : VideoEventListener() {
                    override fun onAudioStateChanged(ad: InMobiNative, audio: Boolean) {
                        super.onAudioStateChanged(ad, audio)
                        LogStringTable.decode(-33988574133437L)
                        val session = SkipConfig.getInstance().session
                    }
                })

                // load() starts the request, and its results arrive through inmobiAdLoader.
                inmobiNative.load()
            }
        }
    }



}
