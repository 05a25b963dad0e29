/*
 * Shows an AppLovin MAX banner for one page and ad unit, and reports its lifecycle to the
 * request's cacheRef and to the stat reporters. load() creates the MaxAdView, attaches a
 * MaxBannerListener and starts loading. After that, the SDK drives everything through the
 * listener. The listener reads and writes the BannerMax fields (adObject, isFirstShow,
 * firstDisplayReported, maxBanner). It places the loaded view, retries or notifies on failure, and
 * reports clicks and the first display.
 */
package com.fentavel.muse.pad.bit.platform.banner

import android.app.Activity
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import ads.loader.AdLoader2
import ads.loader.AdSelector
import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import app.stat.EventReporter
import app.telemetry.StatsReporter

/**
 * Wraps one MaxAdView. All constructor arguments go straight to BaseBannerUtils, and the listener
 * reaches them through this instance.
 */
class BannerMax(activity: Activity, relativePage: String, adid: String, adsStatus: AdsStatus, iadLoader: AdLoader2, request: AdSelector) : BaseBannerUtils(activity, relativePage, adid, adsStatus, iadLoader, request) {
    /**
     * 当前的广告对象
     */
    var adObject: MaxAd? = null

    /**
     * 当前第一次加载广告
     */
    var isFirstShow: Boolean = false

    /**
     * Null before load() runs and after a failed load clears it. It is the view that the listener
     * moves between parents and later destroys.
     */
    var maxBanner: MaxAdView? = null

    /**
     * 分析第一次展示广告
     */
    var firstDisplayReported = false

    override fun onDestroy() {
        super.onDestroy()
        // Safe-call, so it does nothing when no view exists yet or a failed load has already
        // cleared the field.
        maxBanner?.destroy()
    }

    override fun load() {
        // The view is built, given its listener and told to load inside the block posted by
        // StatManager. The listener is set before loadAd so that no callback for this load is
        // missed.
        StatManager.getInstance().postRunOnUiThread {
            // Each call to load() replaces maxBanner with a new view for the same adid.
            maxBanner = MaxAdView(adid, activity)
            maxBanner?.setListener(
                MaxBannerListener(this)
            )
            maxBanner?.loadAd()
        }
    }

    /**
     * Holds the BannerMax it serves and reads its activity, page, adid, adsStatus, request and
     * loader on every callback.
     */
    class MaxBannerListener(val bannerMax: BannerMax) : MaxAdViewAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            LogStringTable.decode(-105403817470845L)
            val session = SkipConfig.getInstance().session

            // The ad is stored before the destroyed check, so adObject is set even when the view
            // is then torn down.
            bannerMax.adObject = ad

            // If the activity or this banner has been destroyed by the time the ad arrives, the
            // view is destroyed and never placed or passed to cacheRef.
            if (bannerMax.activity.isDestroyed || bannerMax.isDestroy) {
                bannerMax.onDestroy()
                LogStringTable.decode(-105476831914877L)
                val session = SkipConfig.getInstance().session
                return
            }

            // Set on every successful load. onAdLoadFailed reads it to choose between retrying and
            // notifying.
            bannerMax.isFirstShow = true
            var parent: ViewGroup? = null
            if (bannerMax.maxBanner?.parent != null) {
                //从父布局中删除
                parent = bannerMax.maxBanner!!.parent as ViewGroup?
                parent?.let {
                    it.removeView(bannerMax.maxBanner)
                }
            }

            // A view that already sat in an attached parent is put back into that same parent.
            // This path skips resizing and does not call onAdViewReady.
            if (parent != null && parent.isAttachedToWindow) {
                parent.addView(bannerMax.maxBanner)
            } else {
                // Otherwise the view goes through addBannerMargin, and the returned view is what
                // gets sized and handed to cacheRef.
                var addBannerMargin = bannerMax.addBannerMargin(bannerMax.maxBanner)

                // isBanner() picks 70 dp, otherwise 270 dp. For example, at a screen density of
                // 2.0 these become 140 px and 540 px.
                var finalHeight = if (bannerMax.isBanner()) {
                    AppLovinSdkUtils.dpToPx(bannerMax.activity, 70)
                } else {
                    AppLovinSdkUtils.dpToPx(bannerMax.activity, 270)
                }

                var layoutLParams = addBannerMargin.layoutParams
                // A view with no layout params gets full-width params. Either way the height is
                // then forced to finalHeight.
                if (layoutLParams == null) {
                    layoutLParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, // 宽度：填充父容器
                        finalHeight // 高度：设置为具体像素值
                    )
                }
                layoutLParams.height = finalHeight
                addBannerMargin.layoutParams = layoutLParams

                if (bannerMax.request.cacheRef != null) {
                    bannerMax.adsStatus
                    bannerMax.page
                    bannerMax.adid
                    bannerMax.request.cacheRef?.onAdViewReady(bannerMax, addBannerMargin)
                }
            }
        }

        /**
         * Tears the view down first, so a failed load never leaves a stale maxBanner behind.
         */
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            LogStringTable.decode(-106340120341373L) + error.message
            val session = SkipConfig.getInstance().session

            // the load failed
            if (bannerMax.maxBanner != null) {
                bannerMax.maxBanner!!.destroy()
                bannerMax.maxBanner = null
            }
            // maxBanner is already null here, so the view is not destroyed a second time.
            bannerMax.onDestroy()

            //判断是否是第一次加载广告
            if (!bannerMax.isFirstShow) {
                // While no load has succeeded yet, the same request is passed back to
                // loader.loadAd. Any exception is printed and swallowed.
                try {
                    bannerMax.loader.loadAd(bannerMax.request)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                //第一次，加载失败，通知加载失败
                if (bannerMax.request.cacheRef != null) {
                    // After an earlier successful load, a failure calls onAdDisplayed on cacheRef
                    // instead of retrying.
                    bannerMax.request.cacheRef?.onAdDisplayed()
                }
            }
        }

        override fun onAdClicked(ad: MaxAd) {
            LogStringTable.decode(-106009407859581L)
            val session = SkipConfig.getInstance().session
            // Ad clicked
            if (SkipConfig.getInstance().session != null) {
                // Both click events are recorded only when SkipConfig has a session. The label
                // joins adsStatus.name and the network name with '-', for example "NAME-NETWORK".
                EventReporter.reportEventWithFourParams(
                    LogStringTable.decode(-106073832369021L),
                    LogStringTable.decode(-106091012238205L),
                    bannerMax.page,
                    LogStringTable.decode(-106112487074685L),
                    StringBuilder().append(bannerMax.adsStatus.name).append('-')
                        .append(ad.networkName).toString(),
                    LogStringTable.decode(-106155436747645L),
                    PlatformType.getName(bannerMax.adsStatus.type),
                    LogStringTable.decode(-106189796486013L),
                    LogStringTable.decode(-106241336093565L)
                )

                StatsReporter.saveEventDefault(
                    bannerMax.activity,
                    bannerMax.page,
                    LogStringTable.decode(-106267105897341L),
                    StringBuilder().append(bannerMax.adsStatus.name).append('-')
                        .append(ad.networkName).toString(),
                    PlatformType.getName(bannerMax.adsStatus.type),
                    bannerMax.adid
                )
            }
            //回调，通知
            if (bannerMax.request.cacheRef != null) {
                // cacheRef is notified of the click whether or not a session exists.
                bannerMax.adsStatus
                bannerMax.page
                bannerMax.adid
                bannerMax.request.cacheRef?.onAdClicked()
            }
        }

        override fun onAdDisplayed(ad: MaxAd) {
            LogStringTable.decode(-105549846358909L)
            val session = SkipConfig.getInstance().session

            // Activity 被销毁时， 再展示广告
            if (bannerMax.activity.isDestroyed) {
                // A display on a destroyed activity returns early and leaves firstDisplayReported
                // false.
                StringBuilder().append(bannerMax.activity.javaClass)
                    .append(LogStringTable.decode(-105622860802941L))
                val session = SkipConfig.getInstance().session
                return
            }

            //第一次展示
            if (!bannerMax.firstDisplayReported) {
                // The flag is set before the session check, so the display event is sent at most
                // once per BannerMax. If there is no session at the first display, the event is
                // not sent at all.
                bannerMax.firstDisplayReported = true
                if (SkipConfig.getInstance().session != null) {
                    EventReporter.reportEventWithFourParams(
                        LogStringTable.decode(-105652925574013L),
                        LogStringTable.decode(-105670105443197L),
                        bannerMax.page,
                        LogStringTable.decode(-105691580279677L),
                        StringBuilder().append(bannerMax.adsStatus.name).append('-')
                            .append(ad.networkName).toString(),
                        LogStringTable.decode(-105734529952637L),
                        PlatformType.getName(bannerMax.adsStatus.type),
                        LogStringTable.decode(-105768889691005L),
                        LogStringTable.decode(-105820429298557L)
                    )
                }
            }
        }

        override fun onAdHidden(ad: MaxAd) {
            LogStringTable.decode(-105867673938813L)
            val session = SkipConfig.getInstance().session
            // 页面被销毁时, 再加载广告, 这个时候不能给广告了
            if (bannerMax.activity.isDestroyed) {
                // On a destroyed activity this returns before cacheRef is notified.
                bannerMax.activity.javaClass.toString() + LogStringTable.decode(-105966458186621L)
                val session = SkipConfig.getInstance().session
                return
            }
            // The hidden callback is forwarded to cacheRef as onAdLoaded.
            if (bannerMax.request.cacheRef != null) {
                bannerMax.adsStatus
                bannerMax.page
                bannerMax.adid
                bannerMax.request.cacheRef?.onAdLoaded()
            }
        }

        /**
         * Collapse and expand events are ignored.
         */
        override fun onAdCollapsed(ad: MaxAd) {}
        override fun onAdExpanded(ad: MaxAd) {}

        /**
         * Display failures do not notify cacheRef and do not trigger a reload.
         */
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            LogStringTable.decode(-106464674392957L) + error.message
            val session = SkipConfig.getInstance().session
        }
    }
}
