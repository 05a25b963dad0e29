/*
 * Shows InMobi banners for one slot. load either goes straight to loadRequest when the SDK is
 * initialized, or initializes it with a consent object. loadRequest runs on the UI thread: it
 * treats adid as a numeric placement id, hands the request back to the loader when no usable id
 * exists, and otherwise builds, sizes and loads an InMobiBanner and may schedule refreshTask.
 * onDestroy cancels the refresh and releases the view.
 */
package com.fentavel.muse.pad.bit.platform.banner

import android.app.Activity
import android.text.TextUtils
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import app.ads.callback.SkipConfig
import crypto.LessionClickListener
import ads.loader.AdSelector
import ads.loader.AdLoader2
import org.json.JSONException
import org.json.JSONObject
import app.network.AdConfigProvider
import app.ads.AdDisplayLimiter

class BannerInmobi(
    activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2,
             request: AdSelector) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    var imobiBannerView: InMobiBanner? = null
    var isFirstShow = false
    override fun load() {
        // Only the already-initialized branch calls loadRequest; the other branch only starts
        // initialization.
        if (InMobiSdk.isSDKInitialized()) {
        loadRequest()
        } else {
            // Consent is flagged as unavailable, and two more entries are added; a JSONException
            // is printed and init goes on with whatever was put.
            val jsonObject = JSONObject()
            try {
                jsonObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false)
                jsonObject.put(LessionClickListener.decode(-106739552299901L), LessionClickListener.decode(-106761027136381L))
                jsonObject.put(InMobiSdk.IM_GDPR_CONSENT_IAB, LessionClickListener.decode(-106769617070973L))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val applicationContext = activity.applicationContext
            // This returns when there is no session, so init is skipped in that case.
            SkipConfig.instance.session ?: return
            InMobiSdk.init(applicationContext, "YOUR_INMOBI_ACCOUNT_ID", jsonObject, InmobiInitListener())
        }
    }

    /**
     * The completion callback does nothing with its error or with loading.
     */
    class InmobiInitListener : SdkInitializationListener {
        override fun onInitializationComplete(error: Error?) {
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The refresh is cancelled before the view is destroyed, and clearing the field makes a
        // second onDestroy skip the destroy.
        cancelRefresh()
        if (null != imobiBannerView) {
            imobiBannerView!!.destroy()
            imobiBannerView = null
        }
    }

    fun loadRequest() {
        StatManager.getInstance()!!.postRunOnUiThread {
            // An empty adid goes back to the loader at once, with no try/catch around that call.
            if (TextUtils.isEmpty(adid)) {
                LessionClickListener.decode(-106803976809341L)
                SkipConfig.instance.session
                loader.loadAd(request)
                return@postRunOnUiThread
            }
            // A parse failure leaves 0: "12345" gives 12345, while "abc" stays 0.
            var aLong: Long = 0
            try {
                aLong = adid.toLong()
            } catch (ignored: Exception) {
            }
            // Zero covers both unparsable ids and a literal "0"; here the fallback's exceptions
            // are printed and dropped.
            if (aLong == 0L) {
                try {
                    loader.loadAd(request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@postRunOnUiThread
            }
            imobiBannerView = InMobiBanner(activity, aLong)
            // The anonymous listener overrides nothing, so every banner event gets the base class
            // behaviour.
            imobiBannerView!!.setListener(object : BannerAdEventListener() {})
            LessionClickListener.decode(-106924235893629L)
            SkipConfig.instance.session
            // isBanner chooses 320×50 or 320×250, and each side is passed through dpToPx.
            if (isBanner) {
                imobiBannerView!!.setBannerSize(
                    AdDisplayLimiter.dpToPx(activity, 320),
                    AdDisplayLimiter.dpToPx(activity, 50)
                )
            } else {
                imobiBannerView!!.setBannerSize(
                    AdDisplayLimiter.dpToPx(activity, 320),
                    AdDisplayLimiter.dpToPx(activity, 250)
                )
            }
            imobiBannerView!!.load()
            // Both flags are cleared right after load() is requested, not when a load callback
            // arrives.
            isLoading = false
            isPaused = false
            val instance = SkipConfig.instance
            val refreshInterval = instance.session
            // A refresh is scheduled only for a positive timeoutMillis. The session must be a
            // AdConfigProvider, or the cast throws.
            if (refreshInterval != null && (refreshInterval as AdConfigProvider).timeoutMillis > 0) {
                // refreshTask runs on SkipConfig's handler after timeoutMillis; for example, 30000
                // runs it 30 seconds later.
                instance.handler.postDelayed(refreshTask, refreshInterval.timeoutMillis)
            }
        }
    }
}
