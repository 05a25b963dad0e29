/*
 * Loads a MobileFuse banner for a page, hands the loaded view to the selector's cache, and asks
 * the loader to load the request again when this source fails. load posts createAndLoadBanner to
 * the UI thread. That method builds the ad, attaches a listener, turns on auto-refresh and starts
 * loading. Callbacks share the banner and isFirstShow fields: the first render reports, notifies
 * the cache and records the show, while errors release the ad. SdkInitCallback marks SkipConfig
 * initialized and then starts the same path.
 */
package com.fentavel.muse.pad.bit.platform.banner

import android.app.Activity
import android.view.ViewGroup

import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuseBannerAd
import com.mobilefuse.sdk.SdkInitListener

import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import app.stat.EventReporter
import app.telemetry.StatsReporter

import ads.loader.AdLoader2
import ads.loader.AdSelector

/**
 * The constructor arguments go straight to BaseBannerUtils, and the listener reads activity, page,
 * adid, adsStatus, loader, request, isBanner and isDestroy from there.
 */
class BannerMobileFuse(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Null before createAndLoadBanner and after onDestroy. Callbacks read this field, not a
     * captured instance, so after a destroy they see null.
     */
    var banner: MobileFuseBannerAd? = null
    /**
     * Set on the first render and never reset here. It decides whether a later error ends the
     * display or makes the loader try again.
     */
    var isFirstShow = false


    /**
     * Each call builds a new ad and overwrites banner without destroying an earlier one. Any
     * exception during setup falls to the catch block below.
     */
    fun createAndLoadBanner() {
        try {
            // When isBanner is true the size is a 320x50 strip; otherwise it is a 300x250
            // rectangle.
            banner = MobileFuseBannerAd(
                activity,
                adid,
                if (isBanner) MobileFuseBannerAd.AdSize.BANNER_320x50 else MobileFuseBannerAd.AdSize.BANNER_300x250
            )
            banner!!.setListener(object : MobileFuseBannerAd.Listener {
                override fun onAdLoaded() {
                    val ssid: String = LogStringTable.get(-104012248066941L)
                    val session = SkipConfig.Companion.getInstance().session
                    // If the activity or this wrapper is already destroyed, the ad is released and
                    // never attached.
                    if (activity.isDestroyed() || isDestroy) {
                        onDestroy()
                        LogStringTable.get(-104115327282045L)
                        val session2 = SkipConfig.Companion.getInstance().session
                        return
                    }
                    // A loaded ad that already sits in a parent is detached first, because an
                    // Android view can have only one parent and addView would throw.
                    var parent: ViewGroup? = null
                    if (banner != null && banner!!.getParent() != null) {
                        parent = banner!!.getParent() as ViewGroup?
                        if (parent != null) {
                            parent!!.removeView(banner)
                        }
                    }
                    // If the old parent is still attached to a window, the view goes back into it,
                    // for example when the ad was already on screen. Otherwise, such as on a first
                    // load with no parent, addBannerMargin wraps it and the cache receives the
                    // wrapped layout.
                    if (parent != null && parent.isAttachedToWindow()) {
                        parent.addView(banner)
                    } else {
                        val layout = addBannerMargin(banner)
                        if (request.cacheRef != null) {
                            request.cacheRef!!.onAdViewReady(this@BannerMobileFuse, layout)
                        }
                    }
                }

                // A no-fill goes through onAdError with AdError.NO_FILL, so it takes the same path
                // as any failure.
                override fun onAdNotFilled() {
                    onAdError(AdError.NO_FILL)
                }

                // Every failure releases the ad first. Before the first render, the loader is
                // asked to load the request again. After it, cacheRef gets onAdDisplayed instead.
                override fun onAdError(adError: AdError?) {
                    val errorMessage =
                        LogStringTable.get(-104978615708541L) + adError?.errorMessage
                    val session = SkipConfig.Companion.getInstance().session
                    onDestroy()
                    if (isFirstShow) {
                        if (request.cacheRef != null) {
                            request.cacheRef!!.onAdDisplayed()
                        }
                    } else {
                        // A loader exception is only printed, so it never propagates back into the
                        // SDK callback.
                        try {
                            loader.loadAd(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onAdClicked() {
                    val ssid: String = LogStringTable.get(-104549118978941L)
                    val session = SkipConfig.Companion.getInstance().session
                    // Events are reported only while a session exists, but the cache hears about
                    // the click either way.
                    if (SkipConfig.Companion.getInstance().session != null) {
                        EventReporter.reportEventWithFourParams(
                            LogStringTable.get(-104643608259453L),
                            LogStringTable.get(-104660788128637L),
                            page,
                            LogStringTable.get(-104682262965117L),
                            PlatformName.getName(adsStatus.name),
                            LogStringTable.get(-104725212638077L),
                            PlatformType.getName(adsStatus.type),
                            LogStringTable.get(-104759572376445L),
                            LogStringTable.get(-104811111983997L)
                        )
                        StatsReporter.saveEventDefault(
                            activity,
                            page,
                            LogStringTable.get(-104836881787773L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                    }
                    if (request.cacheRef != null) {
                        request.cacheRef!!.onAdClicked()
                    }
                }

                override fun onAdRendered() {
                    val ssid: String = LogStringTable.get(-104205521595261L)
                    val session = SkipConfig.Companion.getInstance().session
                    // A render on a destroyed activity is ignored, so isFirstShow stays false.
                    if (activity.isDestroyed()) {
                        val className = activity.javaClass.toString()
                        val msg: String = LogStringTable.get(-104308600810365L)
                        val session2 = SkipConfig.Companion.getInstance().session
                        return
                    }
                    // Only the first render counts. Later renders skip reporting, the cache call
                    // and recordShow.
                    if (!isFirstShow) {
                        isFirstShow = true
                        if (SkipConfig.Companion.getInstance().session != null) {
                            EventReporter.reportEventWithFourParams(
                                LogStringTable.get(-104338665581437L),
                                LogStringTable.get(-104355845450621L),
                                page,
                                LogStringTable.get(-104377320287101L),
                                PlatformName.getName(adsStatus.name),
                                LogStringTable.get(-104420269960061L),
                                PlatformType.getName(adsStatus.type),
                                LogStringTable.get(-104454629698429L),
                                LogStringTable.get(-104506169305981L)
                            )
                            StatsReporter.saveEventDefault(
                                activity,
                                page,
                                LogStringTable.get(-104540529044349L),
                                PlatformName.getName(adsStatus.name),
                                PlatformType.getName(adsStatus.type),
                                adid
                            )
                        }
                        if (request.cacheRef != null) {
                            request.cacheRef!!.onAdHidden()
                        }
                        request.recordShow()
                    }
                }

                // Expiry, collapse and expand change no state here.
                override fun onAdExpired() {
                    val ssid: String = LogStringTable.get(-104845471722365L)
                    val session = SkipConfig.Companion.getInstance().session
                }

                override fun onAdCollapsed() {
                    val ssid: String = LogStringTable.get(-105223428844413L)
                    val session = SkipConfig.Companion.getInstance().session
                }

                override fun onAdExpanded() {
                    val ssid: String = LogStringTable.get(-105085989890941L)
                    val session = SkipConfig.Companion.getInstance().session
                }
            })
            // Auto-refresh is enabled with an interval of 60, passed to the SDK as is, before
            // loading starts.
            banner!!.setAutorefreshEnabled(true)
            banner!!.setAutorefreshInterval(60)
            banner!!.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                loader.loadAd(request)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The base cleanup runs first, then the SDK view is destroyed. Setting banner to null lets the
     * callbacks and a later createAndLoadBanner see that no ad is held.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (banner != null) {
            banner!!.destroy()
        }
        banner = null
    }

    /**
     * On success, the load starts directly on the thread that calls the listener, not through
     * load. On error, no ad is built and the request goes back to the loader.
     */
    class SdkInitCallback(val fuse: BannerMobileFuse) : SdkInitListener {
        override fun onInitSuccess() {
            SkipConfig.initialized = true
            fuse.createAndLoadBanner()
        }

        override fun onInitError() {
            val ssid: String = LogStringTable.get(-117910762236797L)
            val session = SkipConfig.Companion.getInstance().session
            try {
                fuse.loader.loadAd(fuse.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Ad creation is posted to the UI thread through StatManager, because the view is built and
     * attached there.
     */
    override fun load() {
        StatManager.getInstance().postRunOnUiThread { createAndLoadBanner() }
    }
}
