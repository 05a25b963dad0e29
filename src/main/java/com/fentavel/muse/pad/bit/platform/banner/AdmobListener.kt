/*
 * Turns AdMob callbacks for one BannerAdmob into reporting and forwarding. Clicks are counted and
 * reported, and load failures either retry through the banner's loader or go to the request's
 * cacheRef. A loaded AdView is reparented or sized before cacheRef gets it. Every callback reads
 * shared state from the banner (activity, request, loader, flags), and the click, close,
 * impression and load callbacks stop early once the activity is destroyed.
 */
package com.fentavel.muse.pad.bit.platform.banner

import android.view.ViewGroup
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.ads.callback.SkipConfig
import crypto.LessionClickListener
import app.stat.EventReporter
import app.telemetry.AdFrequencyPolicy
import app.telemetry.StatsReporter
import app.ads.AdDisplayLimiter

class AdmobListener(private val admob: BannerAdmob) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        // log text is built but not written
        LessionClickListener.decode(-108590683204477L)
        SkipConfig.instance.session

        // With a destroyed activity the click is neither counted nor reported, and cacheRef is not
        // told.
        if (admob.activity.isDestroyed) {
            admob.activity.javaClass.toString()
            LessionClickListener.decode(-108663697648509L)
            SkipConfig.instance.session
            return
        }
        // The click count rises even when the session is null and no event is sent.
        AdFrequencyPolicy.incrementClickCount()

        // Both reports need a non-null session, and each carries the page plus the platform name
        // and type taken from adsStatus.
        val instance =
            SkipConfig.instance.session
        if (instance != null) {
            EventReporter.reportEventWithFourParams(
                LessionClickListener.decode(-108693762419581L),
                LessionClickListener.decode(-108710942288765L),
                admob.page,
                LessionClickListener.decode(-108732417125245L),
                PlatformName.getName(admob.adsStatus.name),
                LessionClickListener.decode(-108775366798205L),
                PlatformType.getName(admob.adsStatus.type),
                LessionClickListener.decode(-108809726536573L),
                LessionClickListener.decode(-108861266144125L)
            )
            StatsReporter.saveEventDefault(
                admob.activity,
                admob.page,
                LessionClickListener.decode(-108887035947901L),
                PlatformName.getName(admob.adsStatus.name),
                PlatformType.getName(admob.adsStatus.type),
                admob.adid
            )
        }

        // cacheRef is told of the click whether or not the reports were sent.
        val msg = admob.request.cacheRef
        if (msg != null) {
            msg.onAdClicked()
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        LessionClickListener.decode(-108895625882493L)
        SkipConfig.instance.session

        if (admob.activity.isDestroyed) {
            admob.activity.javaClass.toString()
            LessionClickListener.decode(-109003000064893L)
            SkipConfig.instance.session
            return
        }

        // A close only reaches cacheRef, as an onAdLoaded call, while the activity is alive.
        val msg = admob.request.cacheRef
        if (msg != null) {
            msg.onAdLoaded()
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        LessionClickListener.decode(-108354460003197L) + loadAdError.message
        SkipConfig.instance.session

        // admob.onDestroy runs before either branch, so the current AdView is destroyed whatever
        // happens next.
        admob.onDestroy()
        // While isFirstShow is false, the failure is not passed on and the loader is asked again
        // with the same request; a thrown exception is printed and dropped. Once isFirstShow is
        // true, cacheRef gets onAdLoadFailed instead.
        if (!admob.isFirstShow) {
            try {
                admob.loader.loadAd(admob.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            val msg = admob.request.cacheRef
            if (msg != null) {
                msg.onAdLoadFailed()
            }
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        LessionClickListener.decode(-109033064835965L)
        SkipConfig.instance.session

        if (admob.activity.isDestroyed) {
            admob.activity.javaClass.toString() + LessionClickListener.decode(-109114669214589L)
            SkipConfig.instance.session
            return
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        LessionClickListener.decode(-108440359349117L)
        SkipConfig.instance.session

        // A load that arrives after the activity or the banner is torn down destroys the AdView
        // and reports nothing.
        if (admob.activity.isDestroyed || admob.isDestroy) {
            admob.onDestroy()
            LessionClickListener.decode(-108521963727741L)
            SkipConfig.instance.session
            return
        }


        // A parent is read only if the banner exists and has one, and the view is detached from it
        // first.
        val oldParent =
            if ((admob.admobBanner != null && admob.admobBanner!!.parent != null)) admob.admobBanner!!.parent as ViewGroup? else null
        if (null != oldParent) {
            oldParent.removeView(admob.admobBanner)
        }

        // If that parent is still attached to a window, the same view is put back and cacheRef is
        // not notified.
        if (oldParent != null && oldParent.isAttachedToWindow) {
            oldParent.addView(admob.admobBanner)
            return
        }

        // Only a banner without a live parent reaches here; addBannerMargin's result, which may be
        // null, is what gets sized and handed on.
        var finalBanner= admob.addBannerMargin(admob.admobBanner)

        // The height is whatever dpToPx returns for 70 on this activity. Existing params
        // keep their width and only the height is overwritten.
        val height= AdDisplayLimiter.dpToPx(admob.activity,  70)
        var layoutParams=finalBanner?.layoutParams
        if (layoutParams==null){
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
        }
        layoutParams?.height=(height)
        finalBanner?.layoutParams=(layoutParams)

        val msg = admob.request.cacheRef
        if (msg != null) {
            msg.onAdViewReady(admob, finalBanner)
        }
    }

    override fun onAdOpened() {
    }
}
