/*
 * Handles IronSource impression reports for a BannerIronSource and acts only on the first
 * impression of a live banner. On that impression it sets isFirstShow. If a SkipConfig session
 * exists, it then reports the event, saves it with the revenue and passes the impression data to
 * AdRevenueTracker. Finally it tells the request's cacheRef that the ad is hidden and records the
 * show on the request. It drops impressions that are null, that arrive after the banner or its
 * activity is destroyed, or that repeat.
 */
package com.fentavel.muse.pad.bit.platform.banner

import app.ads.callback.SkipConfig
import app.ads.AdRevenueTracker
import app.ads.crypto.StringDecryptor
import app.stat.EventReporter
import app.telemetry.StatsReporter

import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener

class ImpressionListener internal constructor(private val banner: BannerIronSource) : ImpressionDataListener {
    override fun onImpressionSuccess(impressionData: ImpressionData?) {
        if (null == impressionData) {
            return
        }
        // A destroyed banner returns here before any reporting or request updates.
        if (!banner.isDestroy) {
            StringDecryptor.decrypt(-97982113983357L)
            val session = SkipConfig.getInstance().session
            StringDecryptor.decrypt(-98085193198461L)
            impressionData.revenue
            val openDebug = SkipConfig.getInstance().session
        } else {
            return
        }
        if (banner.activity.isDestroyed) {
            banner.activity.javaClass.toString()
            StringDecryptor.decrypt(-98171092544381L)
            val `object` = SkipConfig.getInstance().session
            return
        }
        // Repeat impressions stop here, so reporting and recordShow happen at most once per banner
        // instance.
        if (banner.isFirstShow) {
            return
        }
        // The flag is set before reporting. IronSourceBannerListener reads it on load failure to choose
        // between a retry and onAdDisplayed.
        banner.isFirstShow = true
        // Without a session, nothing is reported. The cacheRef and recordShow steps below still
        // run.
        if (null != SkipConfig.getInstance().session) {
            EventReporter.reportEventWithFourParams(
                StringDecryptor.decrypt(-98201157315453L),
                StringDecryptor.decrypt(-98218337184637L),
                banner.page,
                StringDecryptor.decrypt(-98239812021117L),
                PlatformName.getName(banner.adsStatus.name),
                StringDecryptor.decrypt(-98282761694077L),
                PlatformType.getName(banner.adsStatus.type),
                StringDecryptor.decrypt(-98317121432445L),
                StringDecryptor.decrypt(-98368661039997L)
            )
            // The revenue is passed as text built by string concatenation, so a revenue of 0.002
            // is sent as "0.002".
            StatsReporter.saveEvent(
                banner.activity,
                banner.page,
                StringDecryptor.decrypt(-98403020778365L),
                PlatformName.getName(banner.adsStatus.name),
                PlatformType.getName(banner.adsStatus.type),
                banner.adid,
                "" + impressionData.revenue
            )
            AdRevenueTracker.trackRevenue(impressionData)
        }
        // This runs whether or not reporting happened.
        val cacheRef = banner.request.cacheRef
        if (null != cacheRef) {
            cacheRef.onAdHidden()
        }
        banner.request.recordShow()
    }
}
