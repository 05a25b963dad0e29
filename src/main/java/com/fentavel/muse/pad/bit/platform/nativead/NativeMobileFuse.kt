/*
 * Adapts the MobileFuse native SDK to the shared native-ad base class. load passes an OooO00o_2
 * built from this instance and the number 7 to StatManager's postRunOnUiThread, and loadAd creates
 * the SDK ad, attaches a listener and starts the fetch; MobileFuseInitListener also calls loadAd
 * once SDK initialization succeeds. On a successful load the listener inflates the MobileFuse
 * layout, binds the assets in parseAssets and passes the view to the request's cache reference,
 * and renders and clicks are reported and forwarded the same way. Every failure path (a thrown
 * setup, a no-fill, an SDK error or a failed initialization) ends by handing the same request back
 * to the loader.
 */
package com.fentavel.muse.pad.bit.platform.nativead

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.OooO00o_2
import app.ad.nativead.OpenUrlClickListener
import app.ads.callback.SkipConfig
import app.network.AdConfigProvider
import app.ads.crypto.LogStringTable
import app.stat.EventReporter
import app.telemetry.StatsReporter
import ads.loader.AdLoader2
import ads.loader.AdSelector
import com.fentavel.muse.pad.bit.R
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuseNativeAd
import com.mobilefuse.sdk.SdkInitListener

class NativeMobileFuse(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    adSelector: AdSelector
) : BaseNativeUtils(activity, page, adid, adsStatus, loader, adSelector) {

    /**
     * Set in loadAd and cleared by onDestroy; the listener and parseAssets read it through !!, so
     * they rely on it still being set when they run.
     */
    var nativeAd: MobileFuseNativeAd? = null

    override fun load() {
        // Nothing is fetched here directly; the object built from this instance and 7 is queued
        // through StatManager, and getInstance must not return null or the !! throws.
        StatManager.getInstance()!!.postRunOnUiThread(
            OooO00o_2(this, 7)
        )
    }

    fun loadAd() {
        // Any exception while creating the ad, attaching the listener or starting the fetch falls
        // through to the catch below, which hands the request back to the loader.
        try {
            nativeAd = MobileFuseNativeAd(activity, adid)
            nativeAd!!.setListener(object : MobileFuseNativeAd.Listener {
                override fun onAdExpired() {
                    LogStringTable.decode(-33372920949629L)
                    if (SkipConfig.getInstance().session != null) {
                    }
                }

                override fun onAdRendered() {
                    LogStringTable.decode(-32732970822525L)
                    if (SkipConfig.getInstance().session != null) {
                    }
                    // A render that arrives after the activity is destroyed is dropped before any
                    // reporting, so neither the cache reference nor recordShow sees it.
                    if (activity.isDestroyed) {
                        activity.javaClass.toString()
                        LogStringTable.decode(-32836050037629L)
                        if (SkipConfig.getInstance().session != null) {
                        }
                        return
                    }
                    if (SkipConfig.getInstance().session != null) {
                        EventReporter.reportEventWithFourParams(
                            LogStringTable.decode(-32866114808701L),
                            LogStringTable.decode(-32883294677885L),
                            page,
                            LogStringTable.decode(-32904769514365L),
                            PlatformName.getName(adsStatus.name),
                            LogStringTable.decode(-32947719187325L),
                            PlatformType.getName(adsStatus.type),
                            LogStringTable.decode(-32982078925693L),
                            LogStringTable.decode(-33033618533245L)
                        )
                        StatsReporter.saveEventDefault(
                            activity,
                            page,
                            LogStringTable.decode(-33067978271613L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                    }
                    // Runs whether or not a session exists: after the optional statistics above,
                    // the cache reference gets onAdHidden and the request records the show.
                    request.cacheRef?.onAdHidden()
                    request.recordShow()
                }

                override fun onAdNotFilled() {
                    LogStringTable.decode(-32629891607421L)
                    if (SkipConfig.getInstance().session != null) {
                    }
                    // A no-fill is routed into onAdError with AdError.NO_FILL, so it takes the
                    // same cleanup and fallback path as an SDK error.
                    onAdError(AdError.NO_FILL)
                }

                override fun onAdError(error: AdError) {
                    LogStringTable.decode(-33531834739581L) + error.errorMessage
                    if (SkipConfig.getInstance().session != null) {
                    }
                    // The ad is released first, so nativeAd is null by the time the loader
                    // retries; a failure from the retry is only printed, not rethrown.
                    onDestroy()
                    try {
                        loader.loadAd(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdLoaded() {
                    LogStringTable.decode(-32436618079101L)
                    if (SkipConfig.getInstance().session != null) {
                    }
                    // The load is discarded when either the activity or this adapter was destroyed
                    // in the meantime; onDestroy drops the ad, and no view is built or passed on.
                    if (activity.isDestroyed || isDestroy) {
                        onDestroy()
                        LogStringTable.decode(-32539697294205L)
                        if (SkipConfig.getInstance().session != null) {
                        }
                        return
                    }
                    // The inflate is given no parent, so the layout root comes back detached and
                    // whoever receives it through onAdViewReady decides where it is attached.
                    val nativeView =
                        LayoutInflater.from(activity).inflate(R.layout.layout_mobilefuse_native, null, false) as RelativeLayout?
                    val session = SkipConfig.getInstance().session
                    // The log button is shown and wired only while a session exists, and that
                    // session must be an AdConfigProvider.
                    if (session != null) {
                        val logSession = session as AdConfigProvider
                        nativeView!!.findViewById<View>(R.id.btn_ad_skip).visibility = View.VISIBLE
                        nativeView.findViewById<View>(R.id.btn_ad_skip).setOnClickListener(logSession.createClickListener(activity))
                    }
                    parseAssets(nativeView, nativeAd!!)
                    request.cacheRef?.onAdViewReady(
                        this@NativeMobileFuse,
                        nativeView
                    )
                }

                override fun onAdClicked() {
                    LogStringTable.decode(-33076568206205L)
                    if (SkipConfig.getInstance().session != null) {
                    }
                    if (SkipConfig.getInstance().session != null) {
                        EventReporter.reportEventWithFourParams(
                            LogStringTable.decode(-33171057486717L),
                            LogStringTable.decode(-33188237355901L),
                            page,
                            LogStringTable.decode(-33209712192381L),
                            PlatformName.getName(adsStatus.name),
                            LogStringTable.decode(-33252661865341L),
                            PlatformType.getName(adsStatus.type),
                            LogStringTable.decode(-33287021603709L),
                            LogStringTable.decode(-33338561211261L)
                        )
                        StatsReporter.saveEventDefault(
                            activity,
                            page,
                            LogStringTable.decode(-33364331015037L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                    }
                    // Click statistics are written only while a session exists, but the cache
                    // reference is notified of every click.
                    request.cacheRef?.onAdClicked()
                }
            })
            nativeAd!!.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                loader.loadAd(request)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    // Binds the ad's assets to the inflated layout and registers it for interaction.
    private fun parseAssets(viewGroup: ViewGroup?, ad: MobileFuseNativeAd) {
        // The icon and each text field are filled only when the ad reports that asset; otherwise
        // the layout's own content is left in place.
        val iconImageView = viewGroup?.findViewById<ImageView>(R.id.ad_icon_view)
        if (ad.hasIcon()) {
            ad.getIconView()
            val iconDrawable = ad.getIconDrawable()
            iconImageView?.setImageDrawable(iconDrawable)
        }
        val titleTextView = viewGroup?.findViewById<TextView>(R.id.ad_title_view)
        if (ad.hasTitle()) {
            val title = ad.getTitle(LogStringTable.decode(-26427958831997L))
            titleTextView?.text = title
        }
        val sponsoredByTextView = viewGroup?.findViewById<TextView>(R.id.ad_advertiser_view)
        if (ad.hasSponsoredText()) {
            sponsoredByTextView?.text = ad.getSponsoredText(LogStringTable.decode(-26475203472253L))
        }
        val statusTextView = viewGroup?.findViewById<TextView>(R.id.ad_body_view)
        if (ad.hasDescriptionText()) {
            statusTextView?.text = ad.getDescriptionText(LogStringTable.decode(-26539627981693L))
        }
        val mediaContentFrameLayout = viewGroup?.findViewById<FrameLayout>(R.id.ad_media_container)
        // The main content view is added to the media container unconditionally and fills it in
        // both dimensions through MATCH_PARENT params.
        val view = ad.getMainContentView()
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        mediaContentFrameLayout?.addView(view, params)
        val callToActionTextView = viewGroup?.findViewById<Button>(R.id.ad_call_to_action_view)
        if (ad.hasCtaButtonText()) {
            callToActionTextView?.text =
                ad.getCtaButtonText(LogStringTable.decode(-26612642425725L))
        }
        // The call-to-action button gets an OpenUrlClickListener only when the ad has a display
        // URL; without one it keeps whatever click handling the layout gives it.
        if (ad.hasDisplayUrl()) {
            val displayURL = ad.getDisplayUrl(LogStringTable.decode(-26651297131389L))
            callToActionTextView?.setOnClickListener(OpenUrlClickListener(displayURL, this))
        }
        // The icon, title, advertiser and body views are registered for interaction alongside the
        // main content view. Each one is asserted non-null, so the inflated layout must contain
        // all four ids and the main view must exist, or a NullPointerException is thrown.
        val views: MutableList<View> = ArrayList()
        views.add(iconImageView!!)
        views.add(titleTextView!!)
        views.add(sponsoredByTextView!!)
        views.add(statusTextView!!)
        ad.registerViewForInteraction(view!!, views)
    }

    override fun onDestroy() {
        // Base cleanup runs first, then the SDK ad reference is dropped so this adapter no longer
        // holds the ad object.
        super.onDestroy()
        nativeAd = null
    }

    /**
     * Connects MobileFuse SDK initialization to the adapter. Success sets SkipConfig.initialized
     * and then starts loadAd, while an initialization error hands the adapter's request straight
     * to the loader without creating an ad.
     */
    class MobileFuseInitListener(val mFuseNativeAd: NativeMobileFuse) : SdkInitListener {
        override fun onInitSuccess() {
            SkipConfig.initialized = true
            mFuseNativeAd.loadAd()
        }

        override fun onInitError() {
            LogStringTable.decode(-26114426219389L)
            if (SkipConfig.getInstance().session != null) {
            }
            try {
                mFuseNativeAd.loader.loadAd(mFuseNativeAd.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
