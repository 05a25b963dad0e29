/*
 * Loads and tears down one IronSource banner for a page and ad id. load moves its work onto the UI
 * thread through StatManager and builds a banner layout sized by calculateBannerAdDimension. It
 * then attaches an ImpressionListener and an IronSourceBannerListener, which both hold this
 * object, read its fields and call back into onDestroy and the loader. onDestroy also removes the
 * impression listener, because that listener is registered on the static IronSource API rather
 * than on the banner layout.
 */
package com.fentavel.muse.pad.bit.platform.banner

import ads.loader.AdLoader2
import ads.loader.AdSelector

import android.app.Activity

import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener

class BannerIronSource(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdSelector) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Stays null until load runs. IronSourceBannerListener reads it to place the loaded view.
     */
    var ironSourceBanner: IronSourceBannerLayout? = null
    var impressionDataListener: ImpressionDataListener? = null
    /**
     * ImpressionListener sets this on the first impression. After that, a load failure reports a
     * display instead of retrying.
     */
    var isFirstShow: Boolean = false
    override fun onDestroy() {
        super.onDestroy()

        // This is null when load never ran or when it returned early on isFinish.
        if (null != impressionDataListener) {
            try {
                IronSource.removeImpressionDataListener(impressionDataListener!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // onBannerAdLoaded and onBannerAdLoadFailed also call onDestroy, so this can run more than
        // once for one instance.
        IronSource.destroyBanner(ironSourceBanner)
    }

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
            if (isLogEnable) {
                log("==$page==开始加载==$adid===IronSource", "isFinish:" + isFinish)
            }
            // Checked after the hop to the UI thread, so a finish that happens while the task
            // waits still stops the banner from being created.
            if (isFinish) {
                return@postRunOnUiThread
            }
            val type = calculateBannerAdDimension()
            ironSourceBanner = IronSource.createBanner(activity, type)
            impressionDataListener = ImpressionListener(this)
            // Both listeners are attached before loadBanner, so callbacks from this load reach
            // them.
            IronSource.addImpressionDataListener(impressionDataListener)
            ironSourceBanner!!.bannerListener = IronSourceBannerListener(this)
            IronSource.loadBanner(ironSourceBanner)
        }
    }

}
