/*
 * Loads one native ad through the MobileFuse SDK for a waterfall and turns it into a view. load
 * hands requestAd to StatManager's postRunOnUiThread, and requestAd creates the ad, attaches a
 * listener and starts loading. When the ad loads, the listener inflates one of three layouts,
 * fills it with the ad's assets, registers clickable views and passes the layout to the request's
 * callback. On error or no fill, it releases the ad and calls the loader's loadads again with the
 * same request. MobileFuseInitListener links SDK start-up to this flow, and render and click
 * events are reported with the layout type chosen at load time.
 */
package com.fentavel.muse.pad.bit.statistics.platform.nativead

import iab.ui.AndroidUtils
import com.fentavel.muse.pad.bit.R
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseNativeUtils
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest
import com.fentavel.muse.pad.bit.statistics.utils.AppConfig
import com.fentavel.muse.pad.bit.statistics.utils.L
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuseNativeAd
import com.mobilefuse.sdk.SdkInitListener
import java.util.Random
import app.telemetry.StatsReporter
import app.ads.crypto.StringDecoder

class NativeMobileFuse (activity: Activity, senseName: String, adid: String, status: AdsStatus, loader: WaterfallAdLoader, request: AdsRequest) : BaseNativeUtils(activity, senseName, adid, status, loader, request) {
    /**
     * The listener callbacks read the ad through this field, so it must still be set when
     * onAdLoaded runs; onDestroy sets it to null.
     */
    var nativeAd: MobileFuseNativeAd? = null
    /**
     * Stays -1 until an ad loads, then 0 for the small layout, 1 for the full one and 2 for the
     * simple one. It is appended to the platform type name in render and click events, so the full
     * layout is reported with the suffix "_1".
     */
    private var layoutType = -1
    /**
     * Links SDK start-up to one NativeMobileFuse instance, whose loader, request and requestAd it
     * uses directly.
     */
    class MobileFuseInitListener (val fuse: NativeMobileFuse) : SdkInitListener {
        override fun onInitError() {
            L.log(StringDecoder.decode(1390844393543923642L))

            // On init failure no ad is requested; loadads is called with the same request, and its
            // exceptions are printed and swallowed so the SDK callback returns normally.
            try {
                fuse.loader.loadads(fuse.request)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Marks the SDK as initialised in StatManager's shared flag before requesting the ad for
         * the bound instance.
         */
        override fun onInitSuccess() {
            StatManager.isMobileFuseInit = true
            fuse.requestAd()
        }
    }
    fun requestAd () {
        try {
            // The ad is built with the loader's context and this unit's adid; keeping it in
            // nativeAd lets onDestroy release it later.
            val ad = MobileFuseNativeAd(loader.context, adid)
            nativeAd = ad
            ad.setListener(object : MobileFuseNativeAd.Listener {
                override fun onAdLoaded() {
                    L.log(StringDecoder.decode(1390845454400845754L))
                    // If the activity or this unit was destroyed while loading, the ad is released
                    // and no layout is built or handed to the callback.
                    if (activity.isDestroyed || destroyed) {
                        onDestroy()
                        L.log(StringDecoder.decode(1390845351321630650L))
                        return
                    }
                    var layout: ViewGroup?
                    LayoutInflater.from(loader.context)
                    // A type of 0 always takes the small layout, whatever fl_type_rate holds.
                    if (adsStatus.type == 0) {
                        layout = LayoutInflater.from(loader.context).inflate(R.layout.item_native_small, null) as ViewGroup?
                        layoutType = 0
                    } else {
                        // fl_type_rate out of 10 is the share of the full layout over the simple one
                        if (AppConfig.fl_type_rate >= 10) {
                            // A rate of 10 or above always gives the full layout. A rate of
                            // zero or below always gives the simple one.
                            layout = LayoutInflater.from(loader.context).inflate(R.layout.item_native, null) as ViewGroup?
                            layoutType = 1
                        } else if (AppConfig.fl_type_rate <= 0) {
                            layout =
                                LayoutInflater.from(loader.context).inflate(R.layout.item_native_simple, null) as ViewGroup?
                            layoutType = 2
                        } else {
                            val random = Random()
                            // nextInt(10) yields 0 to 9, so with fl_type_rate 3 the values 0, 1
                            // and 2 pick the full layout, a 3 in 10 chance.
                            var num = random.nextInt(10)
                            if (num < AppConfig.fl_type_rate) {
                                layout = LayoutInflater.from(loader.context).inflate(R.layout.item_native, null) as ViewGroup?
                                layoutType = 1
                            } else {
                                layout =
                                    LayoutInflater.from(loader.context).inflate(R.layout.item_native_simple, null) as ViewGroup?
                                layoutType = 2
                            }
                        }
                    }
                    val bannerContainer = layout?.findViewById<ImageView>(R.id.icon)
                    // Each asset is written into its view only when the ad reports having it;
                    // otherwise the view keeps what the layout inflated with.
                    if (nativeAd!!.hasIcon()) {
                        val iconView = nativeAd!!.iconView
                        val icon = nativeAd!!.iconDrawable
                        bannerContainer?.setImageDrawable(icon)
                    }
                    val titleIcon = layout?.findViewById<TextView>(R.id.head_text)
                    if (nativeAd!!.hasTitle()) {
                        val title: String = nativeAd!!.getTitle(StringDecoder.decode(1390843968342161338L))
                        titleIcon?.text = title
                    }
                    val sub = layout?.findViewById<TextView>(R.id.sub_text)
                    if (nativeAd!!.hasSponsoredText()) {
                        val sponsoredText = nativeAd!!.getSponsoredText(StringDecoder.decode(1390843946867324858L))
                        sub?.text = sponsoredText
                    }
                    val bodyText = layout?.findViewById<TextView>(R.id.body_text)
                    if (nativeAd!!.hasDescriptionText()) {
                        val descriptionText = nativeAd!!.getDescriptionText(StringDecoder.decode(1390843873852880826L))
                        bodyText?.text = descriptionText
                    }
                    // The ad's main content view is added to fill the whole main_media frame.
                    val main = layout?.findViewById<FrameLayout>(R.id.main_media)
                    val mainContent = nativeAd!!.mainContentView
                    val contentLayoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    main?.addView(mainContent, contentLayoutParams)
                    val ctaButton = layout?.findViewById<Button>(R.id.cta)
                    if (nativeAd!!.hasCtaButtonText()) {
                        val ctaButtonText = nativeAd!!.getCtaButtonText(StringDecoder.decode(1390843809428371386L))
                        ctaButton?.text = ctaButtonText
                    }
                    // When a display URL exists, tapping the CTA button opens it externally
                    // through AndroidUtils.
                    if (nativeAd!!.hasDisplayUrl()) {
                        val displayUrl = nativeAd!!.getDisplayUrl(StringDecoder.decode(1390843745003861946L))
                        ctaButton?.setOnClickListener{
                            run {
                                AndroidUtils.openExternalUrl(loader.context, displayUrl)
                            }
                        }
                    }
                    // Icon, title, sponsored and body views are registered as clickable together
                    // with the main content view; the CTA button is not in this list and relies on
                    // its own click listener.
                    val clickableViews: MutableList<View> = ArrayList<View>()
                    clickableViews.add(bannerContainer!!)
                    clickableViews.add(titleIcon!!)
                    clickableViews.add(sub!!)
                    clickableViews.add(bodyText!!)
                    val registerViewForInteraction = nativeAd!!.registerViewForInteraction(
                        mainContent!!,
                        clickableViews
                    )
                    // Hands the filled layout to the request's callback together with this unit,
                    // the status, the scene name and the adid; showing it is left to the callback.
                    request.adsCallback!!.onAdLoadWithAdid(
                        this@NativeMobileFuse,
                        layout,
                        adsStatus!!,
                        senseName!!,
                        adid!!
                    )
                }

                // The ad is released before loadads is called, so a failed unit keeps no ad
                // reference; exceptions from loadads are printed, not rethrown.
                override fun onAdError(error: AdError) {
                    L.log(StringDecoder.decode(1390846944754497466L) + error.errorMessage)
                    onDestroy()
                    try {
                        loader.loadads(request)
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdRendered() {
                    L.log(StringDecoder.decode(1390845166638036922L))

                    // Render events are reported only while the activity is alive, and they carry
                    // the layout type chosen in onAdLoaded.
                    if (activity.isDestroyed) {
                        L.log(activity.javaClass.toString() + StringDecoder.decode(1390845063558821818L))
                        return
                    }
                    StatsReporter.saveEventDefault(
                        activity,
                        senseName,
                        StringDecoder.decode(1390845024904116154L),
                        PlatformName.getName(adsStatus!!.name),
                        PlatformType.getName(adsStatus!!.type) + "_" + layoutType,
                        adid!!
                    )
                    request.adsCallback?.onAdShow(adsStatus!!, senseName!!, adid!!)
                }

                override fun onAdClicked() {
                    L.log(StringDecoder.decode(1390844999134312378L))
                    // The click is reported with the same platform name and layout suffix as the
                    // render event, then forwarded to the callback.
                    StatsReporter.saveEventDefault(
                        activity,
                        senseName,
                        StringDecoder.decode(1390844921824901050L),
                        PlatformName.getName(adsStatus!!.name),
                        PlatformType.getName(adsStatus!!.type) + "_" + layoutType,
                        adid!!
                    )
                    request.adsCallback?.onAdClicked(adsStatus!!, senseName!!, adid!!)
                    try {
                        // The ad is released 1500 ms later on the main looper, not immediately,
                        // after the click has been reported and forwarded.
                        Handler(Looper.getMainLooper()).postDelayed({ onDestroy() }, 1500)
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdNotFilled() {
                    L.log(StringDecoder.decode(1390845269717252026L))
                    // No fill takes the same path as an error with AdError.NO_FILL: release, then
                    // loadads.
                    onAdError(AdError.NO_FILL)
                }

                // Expiry triggers no release or reload here.
                override fun onAdExpired() {
                    L.log(StringDecoder.decode(1390844896055097274L))
                }
            })
            // The listener is already attached when loading starts.
            ad.loadAd()
        }catch (e: Exception) {
            // If creating the ad, attaching its listener or starting the load throws, loadads is
            // called just as after an ad error.
            e.printStackTrace()
            try {
                loader.loadads(request)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onDestroy() {
        // Runs the base cleanup first, then drops the reference to the ad.
        super.onDestroy()
        nativeAd = null
    }
    override fun load() {
        // Defers requestAd to StatManager's postRunOnUiThread; StatManager.instance must be
        // non-null when load is called.
        StatManager.instance!!.postRunOnUiThread { requestAd() }
    }
}
