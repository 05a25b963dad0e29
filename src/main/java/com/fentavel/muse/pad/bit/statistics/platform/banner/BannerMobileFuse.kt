/*
 * Loads and shows one MobileFuse banner as a step in a waterfall. load() moves to the UI thread
 * and initializes the MobileFuse SDK if the StatManager flag is unset; loadBannerAd() then builds
 * the banner, attaches a listener and starts an autorefreshing load. A loaded banner is either
 * re-added to its attached parent or handed to the request's callback, and the first render
 * records a show event. A build exception, a failed SDK init, or a load error before the first
 * render hands the same request back to loader.loadads.
 */
package com.fentavel.muse.pad.bit.statistics.platform.banner

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseBannerUtils
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest
import com.fentavel.muse.pad.bit.statistics.utils.L
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuse
import com.mobilefuse.sdk.MobileFuseBannerAd
import com.mobilefuse.sdk.SdkInitListener

import app.ads.crypto.SizeFormatter
import app.telemetry.StatsReporter

class BannerMobileFuse constructor(
    activity: Activity, senseName: String, adid: String,
    adsStatus: AdsStatus, loader: WaterfallAdLoader, request: AdsRequest
) : BaseBannerUtils(
    activity,
    senseName,
    adid,
    adsStatus,
    loader,
    request
) {

    /**
     * Set by the first onAdRendered. After that, load errors no longer fall back to the loader,
     * and the show event is not repeated.
     */
    var isFirstShow = false
    /**
     * The SDK banner, which is null before loadBannerAd runs and after onDestroy.
     */
    var banner: MobileFuseBannerAd? = null
    fun loadBannerAd() {
        try {
            // isBanner, from the base class, picks a 320x50 strip; otherwise the ad is a 300x250
            // rectangle.
            banner = MobileFuseBannerAd(
                loader.context,
                adid,
                if (isBanner) MobileFuseBannerAd.AdSize.BANNER_320x50 else MobileFuseBannerAd.AdSize.BANNER_300x250
            )
            banner?.setListener(object : MobileFuseBannerAd.Listener {
                override fun onAdLoaded() {
                    L.log(SizeFormatter.formatSize(1390846721416198074L))
                    // A load that completes after the activity or this object is destroyed is
                    // discarded, and the banner is freed instead of shown.
                    if (activity.isDestroyed || destroyed) {
                        onDestroy()
                        L.log(SizeFormatter.formatSize(1390846618336982970L))
                        return
                    }
                    // A refreshed banner may already sit in a container. It is detached and then
                    // re-added only if that container is still attached to a window. Otherwise, on
                    // the first load or with a detached parent, the view goes to the callback for
                    // placement.
                    var mParent: ViewGroup? = null
                    if (banner != null && banner!!.parent != null) {
                        mParent = banner!!.parent as ViewGroup
                        mParent?.removeView(banner)
                    }
                    if (mParent != null && mParent.isAttachedToWindow) {
                        mParent.addView(banner)
                    } else {
                        if (request.adsCallback != null) {
                            request.adsCallback?.onAdLoadWithAdid(
                                this@BannerMobileFuse,
                                banner,
                                adsStatus,
                                senseName,
                                adid
                            )
                        }
                    }

                }

                // The banner is freed on every error. The loader fallback runs only before the
                // first render, so a failure after a banner was shown starts no new request.
                override fun onAdError(adError: AdError?) {
                    L.log(SizeFormatter.formatSize(1390846158775482298L) + adError?.errorMessage)
                    onDestroy()
                    if (!isFirstShow) {
                        try {
                            loader.loadads(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onAdRendered() {
                    L.log(SizeFormatter.formatSize(1390846536732604346L))
                    // Unlike onAdLoaded, this checks only the activity and not the destroyed flag.
                    if (activity.isDestroyed) {
                        L.log(activity.javaClass.toString() + SizeFormatter.formatSize(1390846433653389242L))
                        return
                    }
                    // Autorefresh can render many times, but this flag limits the show statistic
                    // and onAdShow to once per instance.
                    if (!isFirstShow) {
                        isFirstShow = true
                        StatsReporter.saveEventDefault(
                            activity,
                            senseName,
                            SizeFormatter.formatSize(1390846394998683578L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                        if (request.adsCallback != null) {
                            request.adsCallback?.onAdShow(adsStatus, senseName, adid)
                        }
                    }

                }

                override fun onAdCollapsed() {
                    L.log(SizeFormatter.formatSize(1390839325482514362L))
                }

                override fun onAdExpanded() {
                    L.log(SizeFormatter.formatSize(1390846059991234490L))
                }

                // Clicks, unlike shows, are recorded and forwarded to the callback every time.
                override fun onAdClicked() {
                    L.log(SizeFormatter.formatSize(1390846403588618170L))
                    StatsReporter.saveEventDefault(
                        activity,
                        senseName,
                        SizeFormatter.formatSize(1390846291919468474L),
                        PlatformName.getName(adsStatus.name),
                        PlatformType.getName(adsStatus.type),
                        adid
                    )
                    request.adsCallback?.onAdClicked(adsStatus, senseName, adid)
                    try {
                        Handler(Looper.getMainLooper()).postDelayed({
                        }, 1500)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdExpired() {
                    L.log(SizeFormatter.formatSize(1390846300509403066L))
                }

                override fun onAdNotFilled() {
                    // No fill takes the same path as an error, so it frees the banner and may fall
                    // back to the loader.
                    onAdError(AdError.NO_FILL)
                }
            })
            // With autorefresh on, the SDK keeps reloading this same banner, so the listener
            // callbacks above can fire more than once.
            banner!!.setAutorefreshEnabled(true)
            banner!!.setAutorefreshInterval(60)
            banner!!.loadAd()
        } catch (e: Exception) {
            // If building or starting the banner throws, the request goes straight back to the
            // loader. The nested try keeps a failing fallback from escaping.
            e.printStackTrace()
            try {
                loader.loadads(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs the base cleanup, then destroys the SDK banner. Later calls find banner null and skip
     * the SDK destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        banner?.destroy()
        banner = null
    }

    override fun load() {
        // Both branches run on the UI thread. Once any init succeeds and sets the shared flag,
        // later instances load directly without calling MobileFuse.init.
        StatManager.getInstance()!!.postRunOnUiThread {
            // the MobileFuse SDK has to be initialized once before the first banner request
            if (StatManager.isMobileFuseInit) {
                loadBannerAd()
            } else {
                MobileFuse.init(BannerMobileFuseInitListener(this))
            }
        }
    }

    /**
     * Passes the SDK init result back to one BannerMobileFuse. On success it sets the shared flag
     * before loading, so later instances skip init.
     */
    class BannerMobileFuseInitListener(private val fuse: BannerMobileFuse) : SdkInitListener {
        override fun onInitSuccess() {
            StatManager.isMobileFuseInit = true
            fuse.loadBannerAd()
        }

        /**
         * No banner is built on a failed init; the request goes back to the loader, and a throwing
         * loader is caught.
         */
        override fun onInitError() {
            L.log(SizeFormatter.formatSize(1390838591043106746L))
            try {
                fuse.loader.loadads(fuse.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
