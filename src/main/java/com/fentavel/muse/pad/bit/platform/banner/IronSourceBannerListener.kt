/*
 * Turns IronSource banner callbacks for one BannerIronSource into view placement, retries and
 * click reporting. When a banner loads, it re-adds the view to its previous parent if that parent
 * is still attached to a window. Otherwise it wraps the view through addBannerMargin, sets the
 * wrapper's height from isBanner and hands the wrapper to the request's cacheRef. A load failure
 * first destroys the banner. It then retries through the loader until an impression has set
 * isFirstShow; after that, it reports a display instead. Clicks are reported the same way
 * impressions are, gated on a session, and are always forwarded to cacheRef.
 */
package com.fentavel.muse.pad.bit.platform.banner

import app.ads.callback.SkipConfig
import app.ads.AdDisplayLimiter
import app.ads.AdEventListener
import app.ads.crypto.StringDecryptor
import app.stat.EventReporter
import app.telemetry.StatsReporter

import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener

import android.view.View
import android.view.ViewGroup

class IronSourceBannerListener internal constructor(private val banner: BannerIronSource) : BannerListener {
    override fun onBannerAdLoaded() {
        StringDecryptor.decrypt(-102375865527165L)
        val session = SkipConfig.getInstance().session
        // A load that arrives after the activity or the banner is gone releases the banner and
        // stops here.
        if (banner.activity.isDestroyed || banner.isDestroy) {
            banner.onDestroy()
            StringDecryptor.decrypt(-102478944742269L)
            val `object` = SkipConfig.getInstance().session
            return
        }
        var iParent: ViewGroup? = null
        // The view is detached first because a view can have only one parent, so addView below
        // would throw if it were still attached. iParent stays null when there was no parent.
        if (banner.ironSourceBanner != null && banner.ironSourceBanner!!.parent != null) {
            iParent = banner.ironSourceBanner!!.parent as ViewGroup
            if (iParent != null) {
                iParent.removeView(banner.ironSourceBanner)
            }
        }
        // The view goes back into the same parent, which is still attached, and cacheRef is not
        // notified in this case.
        if (iParent != null && iParent.isAttachedToWindow) {
            iParent.addView(banner.ironSourceBanner)
        } else {
            // The wrapper returned by addBannerMargin, not the raw banner, is the view that gets
            // sized and handed to cacheRef.
            val parentView: View = banner.addBannerMargin(banner.ironSourceBanner)
            var height: Int
            // The height is 70 dp for a banner and 270 dp otherwise, and a null isBanner counts as
            // not a banner.
            height = if (banner.isBanner == true) {
                AdDisplayLimiter.dpToPx(banner.activity, 70)
            } else {
                AdDisplayLimiter.dpToPx(banner.activity, 270)
            }
            var layoutParams = parentView.layoutParams
            // A wrapper without layout params gets full width. The height is applied afterwards in
            // both cases.
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            }
            layoutParams.height = height
            parentView.layoutParams = layoutParams
            val cacheRef: AdEventListener? = banner.request.cacheRef
            if (null != cacheRef) {
                cacheRef.onAdViewReady(banner, parentView)
            }
        }
    }

    override fun onBannerAdLoadFailed(ironSourceError: IronSourceError?) {
        StringDecryptor.decrypt(-102569139055485L) + ironSourceError?.errorMessage
        val session = SkipConfig.getInstance().session
        // The failed banner and its impression listener are released before any retry builds new
        // ones.
        banner.onDestroy()
        // Before the first impression, the same request is reloaded, and any exception is printed
        // and swallowed. After an impression, the banner has already shown, so cacheRef is told it
        // was displayed.
        if (!banner.isFirstShow) {
            try {
                banner.loader.loadAd(banner.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val cacheRef: AdEventListener? = banner.request.cacheRef
            if (null != cacheRef) {
                cacheRef.onAdDisplayed()
            }
        }
    }

    override fun onBannerAdClicked() {
        StringDecryptor.decrypt(-102685103172477L)
        val session = SkipConfig.getInstance().session
        // Without a session, the click is not reported, but cacheRef below still receives
        // onAdClicked.
        if (null != SkipConfig.getInstance().session) {
            EventReporter.reportEventWithFourParams(
                StringDecryptor.decrypt(-102779592452989L),
                StringDecryptor.decrypt(-102796772322173L),
                banner.page,
                StringDecryptor.decrypt(-102818247158653L),
                PlatformName.getName(banner.adsStatus.name),
                StringDecryptor.decrypt(-102861196831613L),
                PlatformType.getName(banner.adsStatus.type),
                StringDecryptor.decrypt(-102895556569981L),
                StringDecryptor.decrypt(-102947096177533L)
            )
            // Unlike the impression path's saveEvent, this call carries no revenue value.
            StatsReporter.saveEventDefault(
                banner.activity,
                banner.page,
                StringDecryptor.decrypt(-102972865981309L),
                PlatformName.getName(banner.adsStatus.name),
                PlatformType.getName(banner.adsStatus.type),
                banner.adid
            )
        }
        val cacheRef = banner.request.cacheRef
        if (null != cacheRef) {
            cacheRef.onAdClicked()
        }
    }

    override fun onBannerAdScreenPresented() {
        StringDecryptor.decrypt(-102981455915901L)
        val session = SkipConfig.getInstance().session
    }

    override fun onBannerAdScreenDismissed() {
        StringDecryptor.decrypt(-103174729444221L)
        val session = SkipConfig.getInstance().session
    }

    override fun onBannerAdLeftApplication() {
        StringDecryptor.decrypt(-103368002972541L)
        val session = SkipConfig.getInstance().session
    }
}
