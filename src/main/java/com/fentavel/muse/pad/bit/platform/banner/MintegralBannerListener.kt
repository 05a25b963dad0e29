/*
 * Receives Mintegral banner callbacks for one BannerMintegral and turns them into layout work,
 * statistics events and calls on the request's cacheRef. A load failure destroys the banner, then
 * either reloads through the banner's loader or, after a first impression, tells the cache. A
 * successful load first detaches the view from its old parent. It then wraps the view in a margin
 * view, sized by banner type, for the cache, or re-adds it to a parent that is still attached. The
 * banner's isFirstShow flag is state shared across these callbacks and makes impression reporting
 * happen once.
 */
package com.fentavel.muse.pad.bit.platform.banner

import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import app.ads.AdDisplayLimiter
import app.stat.EventReporter
import app.telemetry.StatsReporter
import android.view.View
import android.view.ViewGroup
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.MBridgeIds

class MintegralBannerListener(val banner: BannerMintegral) : BannerAdListener {
    override fun showFullScreen(ids: MBridgeIds) {
        LogStringTable.decode(-101005770959741L)
        val session = SkipConfig.getInstance().session
    }

    override fun closeFullScreen(ids: MBridgeIds) {
        LogStringTable.decode(-101164684749693L)
        var session = SkipConfig.getInstance().session
    }

    override fun onLeaveApp(ids: MBridgeIds) {
        LogStringTable.decode(-100864037038973L)
        val session = SkipConfig.getInstance().session
    }

    override fun onLoadFailed(ids: MBridgeIds, message: String) {
        val sb = StringBuilder()
        sb.append(LogStringTable.decode(-100224086911869L))
        sb.append(message)
        val session = SkipConfig.getInstance().session
        // Destroying first releases the view and clears the field before any retry. Exceptions
        // from the loader are caught and printed, so the callback still returns normally.
        this.banner.onDestroy()
        // With no impression yet, another ad load is requested. After one, the cache is told the
        // ad was displayed instead.
        if (!this.banner.isFirstShow) {
            try {
                this.banner.loader.loadAd(this.banner.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val cacheRef = this.banner.request.cacheRef
            if (cacheRef != null) {
                cacheRef.onAdDisplayed()
            }
        }
    }

    override fun onLoadSuccessed(ids: MBridgeIds) {
        LogStringTable.decode(-100352935930749L)
        val session = SkipConfig.getInstance().session
        // The host activity or the banner may have been destroyed while loading. In that case the
        // view is released here rather than attached anywhere.
        if (this.banner.activity.isDestroyed || this.banner.isDestroy) {
            this.banner.onDestroy()
            LogStringTable.decode(-100451720178557L)
            val session2 = SkipConfig.getInstance().session
            return
        }
        // group holds the view's old parent, if it has one. The view is removed from it so that it
        // can be wrapped or re-added without already having a parent.
        var group: ViewGroup? = null
        if (this.banner.mbBannerView != null && this.banner.mbBannerView!!.parent != null) {
            group = this.banner.mbBannerView!!.parent as ViewGroup?
            if (group != null) {
                group.removeView(this.banner.mbBannerView)
            }
        }
        // A missing or detached parent sends the view into a new margin wrapper. Only an attached
        // parent gets the view back directly, at the last line.
        if (group == null || !group.isAttachedToWindow) {
            val addBannerMargin: View = this.banner.addBannerMargin(this.banner.mbBannerView)

            // The height comes from dpToPx: 70 for the banner format and 270 otherwise.
            var unit = 0
            if (this.banner.isBanner) {
                unit = AdDisplayLimiter.dpToPx(banner.activity, 70)
            } else {
                unit = AdDisplayLimiter.dpToPx(banner.activity, 270)
            }
            // Existing layout params are kept and only their height is replaced. A wrapper with no
            // params gets full width and that height.
            val layoutParams =
                if (addBannerMargin.layoutParams == null) ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, unit) else addBannerMargin.layoutParams
            layoutParams.height = unit
            addBannerMargin.layoutParams = layoutParams
            val cacheRef = this.banner.request.cacheRef
            if (cacheRef != null) {
                cacheRef.onAdViewReady(this.banner, addBannerMargin)
            }
            return
        }
        group.addView(this.banner.mbBannerView)
    }

    override fun onLogImpression(ids: MBridgeIds) {
        LogStringTable.decode(-101327893506941L)
        val session = SkipConfig.getInstance().session
        // Returning here happens before isFirstShow is set, so a later impression can still count
        // as the first.
        if (this.banner.activity.isDestroyed) {
            this.banner.activity.javaClass.toString()
            LogStringTable.decode(-101426677754749L)
            val session2 = SkipConfig.getInstance().session
            return
        }
        // Events, onAdHidden and recordShow run only on the first impression. Statistics also need
        // a session, but the cache and recordShow steps do not.
        if (!this.banner.isFirstShow) {
            this.banner.isFirstShow = true
            if (SkipConfig.getInstance().session != null) {
                val banner = this.banner
                EventReporter.reportEventWithFourParams(
                    LogStringTable.decode(-101456742525821L),
                    LogStringTable.decode(-101473922395005L),
                    banner.page,
                    LogStringTable.decode(-101495397231485L),
                    PlatformName.getName(banner.adsStatus.name),
                    LogStringTable.decode(-101538346904445L),
                    PlatformType.getName(banner.adsStatus.type),
                    LogStringTable.decode(-101572706642813L),
                    LogStringTable.decode(-101624246250365L)
                )
                StatsReporter.saveEventDefault(
                    banner.activity,
                    banner.page,
                    LogStringTable.decode(-101658605988733L),
                    PlatformName.getName(banner.adsStatus.name),
                    PlatformType.getName(banner.adsStatus.type),
                    banner.adid
                )
            }
            val cacheRef = this.banner.request.cacheRef
            if (cacheRef != null) {
                cacheRef.onAdHidden()
            }
            this.banner.request.recordShow()
        }
    }

    override fun onCloseBanner(ids: MBridgeIds) {
        LogStringTable.decode(-101684375792509L)
        val session = SkipConfig.getInstance().session
        // A close on a destroyed activity is ignored. Otherwise the cache receives onAdLoaded.
        if (this.banner.activity.isDestroyed) {
            this.banner.activity.javaClass.toString()
            LogStringTable.decode(-101808929844093L)
            val session2 = SkipConfig.getInstance().session
            return
        }
        val cacheRef = this.banner.request.cacheRef
        if (cacheRef != null) {
            cacheRef.onAdLoaded()
        }
    }

    override fun onClick(ids: MBridgeIds) {
        LogStringTable.decode(-100554799393661L)
        val session = SkipConfig.getInstance().session
        // Unlike impressions, clicks are reported on every call when a session exists. The cache
        // hears of the click either way.
        if (SkipConfig.getInstance().session != null) {
            val banner = this.banner
            EventReporter.reportEventWithFourParams(
                LogStringTable.decode(-100644993706877L),
                LogStringTable.decode(-100662173576061L),
                banner.page,
                LogStringTable.decode(-100683648412541L),
                PlatformName.getName(banner.adsStatus.name),
                LogStringTable.decode(-100726598085501L),
                PlatformType.getName(banner.adsStatus.type),
                LogStringTable.decode(-100760957823869L),
                LogStringTable.decode(-100812497431421L)
            )
            StatsReporter.saveEventDefault(
                banner.activity,
                banner.page,
                LogStringTable.decode(-100838267235197L),
                PlatformName.getName(banner.adsStatus.name),
                PlatformType.getName(banner.adsStatus.type),
                banner.adid
            )
        }
        val cacheRef = this.banner.request.cacheRef
        if (cacheRef != null) {
            cacheRef.onAdClicked()
        }
    }
}
