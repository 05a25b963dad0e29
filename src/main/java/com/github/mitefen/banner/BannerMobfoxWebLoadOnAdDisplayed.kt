package com.github.mitefen.banner

import android.support.v4.media.OooO00o_2
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1
import decoder.StringDecoder2
import logging.EventLogger
import mobfox.MobfoxBanner
import session.AdSession
import tracking.VerizonAd

class BannerMobfoxWebLoadOnAdDisplayed(
    @JvmField val banner: MobfoxBanner
) : Action1<Boolean> {
    /**
     * Only true is handled; a false value does nothing.
     */
    override fun call(aBoolean: Boolean) {
        if (aBoolean) {
            StringDecoder2.decode(-152074977224620L)
            val adSession = AdSession.current()
            val webView = adSession.webView
            // Returns before displayed is set, so a call after the activity is destroyed leaves
            // the display report pending for a later call.
            if (banner.activity.isDestroyed) {
                OooO00o_2.OooO00o(banner.activity, -152160876570540L, AdSession).webView
                return
            }
            // The displayed flag stops duplicate reports: the listener and release run at most
            // once per banner.
            if (!banner.displayed) {
                banner.displayed = true
                // Logging and VerizonAd tracking run only when the current session has a web view.
                if (AdSession.current().webView != null) {
                    // 打点
                    banner.apply {
                        EventLogger.log(
                            StringDecoder2.decode(-152190941341612L), StringDecoder2.decode(
                                -152208121210796L
                            ),
                            adUnitId, StringDecoder2.decode(-152229596047276L),
                            PlatformName.getName(platform.name),
                            StringDecoder2.decode(-152272545720236L),
                            PlatformType.getName(platform.type),
                            StringDecoder2.decode(-152306905458604L), StringDecoder2.decode(-152358445066156L)
                        )
                        VerizonAd.track(
                            activity,
                            adUnitId, StringDecoder2.decode(-152392804804524L),
                            PlatformName.getName(platform.name),
                            PlatformType.getName(platform.type),
                            format
                        )
                    }
                }
                // These two steps run even when the web view is missing and tracking was skipped.
                banner.adTracker.listener?.onAdDisplayed()
                banner.adTracker.release()
            }
        }
    }

}
