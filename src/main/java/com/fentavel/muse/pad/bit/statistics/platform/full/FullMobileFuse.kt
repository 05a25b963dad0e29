/*
 * Loads and shows a MobileFuse interstitial as one step of a waterfall of ad sources, reusing an
 * already loaded ad from a shared per-adid cache for up to 30 minutes. load() posts a runnable
 * built from this instance to the UI thread, and InitListener calls loadInterstitial once the SDK
 * has initialised or falls through to the loader on failure. loadInterstitial either hands a
 * cached, ready ad (rebound to the current caller) to the callback, or starts a timeout and
 * requests a new ad. The listener fills the cache on load, reports shows and clicks, and on error
 * or no-fill destroys this instance and asks the loader for the next source unless the timeout has
 * fired.
 */
package com.fentavel.muse.pad.bit.statistics.platform.full

import android.app.Activity
import app.ad.nativead.AdPlatformRunnable
import app.ads.crypto.SizeFormatter
import app.telemetry.StatsReporter
import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseFullUtils
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest
import com.fentavel.muse.pad.bit.statistics.utils.L
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuseInterstitialAd
import com.mobilefuse.sdk.SdkInitListener
import java.util.Date

class FullMobileFuse : BaseFullUtils {
    /**
     * Set on each fresh load; cleared when the ad closes, and on destroy only when the cache holds
     * no entry for this adid.
     */
    var interstitial: MobileFuseInterstitialAd? = null

    constructor(
        activity: Activity,
        senseName: String,
        adid: String,
        adsStatus: AdsStatus,
        loader: WaterfallAdLoader,
        request: AdsRequest
    ) : super(activity, senseName, adid, adsStatus, loader, request)

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdPlatformRunnable(this, 1))
    }

    fun loadInterstitial() {
        try {
            //获取缓存
            val fullds = cache[adid] as FullMobileFuse?
            if (fullds != null) {//如果缓存不为空
                //判断是否过了加载时间有效期
                if ((System.currentTimeMillis() - fullds.loadTime) < (1000 * 60 * 30)) {
                    if (fullds.interstitial != null && fullds.interstitial!!.isLoaded) {
                        // Rebinds the cached instance to this request, so its listener callbacks
                        // for show, click and close report to the current caller rather than the
                        // one that first loaded it.
                        fullds.activity = this.activity
                        fullds.senseName = this.senseName
                        fullds.adsStatus = this.adsStatus
                        fullds.loader = this.loader
                        fullds.request = this.request
                        L.log(SizeFormatter.formatSize(1390842692736874426L) + Date(fullds.loadTime))
                        if (request.adsCallback != null) {
                            request.adsCallback!!.onAdLoadWithAdid(
                                fullds, null, adsStatus, senseName, adid
                            )
                        }
                        // Skips startTimeout and the network request; the cached instance answers
                        // instead of this one.
                        return
                    }
                }
                //缓存过期，移除
                L.log(SizeFormatter.formatSize(1390844732846340026L))
                cache.remove(adid)
            }
            // Started before the request; onAdLoaded and onAdError both check timedOut.
            startTimeout()

            interstitial = MobileFuseInterstitialAd(loader!!.context, adid)

            interstitial!!.setListener(object : MobileFuseInterstitialAd.Listener {
                override fun onAdLoaded() {
                    L.log(SizeFormatter.formatSize(1390843710644123578L))
                    loadTime = System.currentTimeMillis()

                    //全屏广告有效期半个小时
                    cache[adid] = this@FullMobileFuse
                    // onDestroy here keeps interstitial because the cache now holds an entry for
                    // adid.
                    if (activity.isDestroyed || isDestroy || timedOut) {
                        onDestroy()
                        L.log(SizeFormatter.formatSize(1390843620449810362L))
                        return
                    }
                    // The loaded flag and timeout cancellation apply only to a request that is
                    // still live.
                    loaded = true
                    cancelTimeout()
                    if (request.adsCallback != null) {
                        request.adsCallback!!
                            .onAdLoadWithAdid(this@FullMobileFuse, null, adsStatus, senseName, adid)
                    }
                }

                override fun onAdNotFilled() {
                    //没有广告
                    onAdError(AdError.NO_FILL)
                }

                override fun onAdExpired() {
                    L.log(SizeFormatter.formatSize(1390843315507132346L))
                    // Drops the expired ad so the freshness check cannot hand it out again.
                    cache.remove(adid)
                }

                override fun onAdError(adError: AdError?) {
                    L.log(SizeFormatter.formatSize(1390843199543015354L) + adError?.errorMessage)
                    onDestroy()
                    // After a timeout, returns without calling loadads, so the loader is not asked
                    // again from here.
                    if (timedOut) return
                    try {
                        loader!!.loadads(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdRendered() {
                    L.log(SizeFormatter.formatSize(1390843530255497146L))
                    StatsReporter.saveEventDefault(
                        loader!!.context, senseName, SizeFormatter.formatSize(
                            1390843418586347450L
                        ), PlatformName.getName(adsStatus!!.name),
                        PlatformType.getName(adsStatus!!.type), adid
                    )
                    if (request.adsCallback != null) {
                        request.adsCallback!!.onAdShow(adsStatus, senseName, adid)
                    }
                    //从可预缓存中移除
                    cache.remove(adid)
                }

                override fun onAdClosed() {
                    L.log(SizeFormatter.formatSize(1390843092168832954L))
                    try {
                        // Clearing it makes later show() calls do nothing.
                        interstitial = null
                        if (request.adsCallback != null) {
                            request.adsCallback!!.onAdClose(
                                this@FullMobileFuse, adsStatus, senseName, adid
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdClicked() {
                    L.log(SizeFormatter.formatSize(1390843427176282042L))
                    StatsReporter.saveEventDefault(
                        loader!!.context, senseName, SizeFormatter.formatSize(
                            1390843341276936122L
                        ), PlatformName.getName(adsStatus!!.name),
                        PlatformType.getName(adsStatus!!.type), adid
                    )
                    if (request.adsCallback != null) {
                        request.adsCallback!!.onAdClicked(adsStatus, senseName, adid)
                    }
                }
            })

            interstitial!!.loadAd()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Any exception while setting up is treated like a load error and passed to the next
            // source.
            try {
                loader!!.loadads(request)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // Keeps the SDK object while adid has a cache entry, which a later request may reuse.
        if (cache[adid] == null) {
            interstitial = null
        }
    }

    class InitListener(private val fuse: FullMobileFuse) : SdkInitListener {
        override fun onInitSuccess() {
            // The flag is set before the load starts.
            StatManager.isMobileFuseInit = true
            fuse.loadInterstitial()
        }

        override fun onInitError() {
            L.log(SizeFormatter.formatSize(1390842971909748666L))
            try {
                fuse.loader!!.loadads(fuse.request)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun show() {
        // Does nothing, with no callback, if no ad is loaded.
        if (interstitial != null && interstitial!!.isLoaded) {
            interstitial!!.showAd()
        }
    }

    companion object {
        /**
         * One entry per adid, shared by every instance; a newer load for the same adid overwrites
         * the older entry.
         */
        @JvmField
        val cache = LinkedHashMap<String?, Any?>()
    }
}
