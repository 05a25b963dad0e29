/*
 * Wraps a Mintegral MBBannerView in the shared banner base, handing pause, resume and destroy
 * calls on to the view and starting loads with a MintegralBannerLoadTask posted to the UI thread.
 * Each lifecycle call does nothing to the view while the field is null, and destroy releases the
 * view and clears the field, so later calls skip it.
 */
package com.fentavel.muse.pad.bit.platform.banner

import ads.loader.AdLoader2
import ads.loader.AdSelector
import android.app.Activity
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.mbridge.msdk.out.MBBannerView
import tasks.MintegralBannerLoadTask

class BannerMintegral
    (
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    var mbBannerView: MBBannerView? = null
    // Stays false until MintegralBannerListener sees the first impression and sets it. Before
    // that, a load failure retries the load; after it, a load failure notifies the cache.
    var isFirstShow = false

    override fun onDestroy() {
        super.onDestroy()
        if (this.mbBannerView != null) {
            this.mbBannerView!!.release()
            this.mbBannerView = null
        }
    }

    override fun onPause() {
        super.onPause()
        if (this.mbBannerView != null) {
            this.mbBannerView!!.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (this.mbBannerView != null) {
            this.mbBannerView!!.onResume()
        }
    }

    override fun load() {
        val instance: StatManager = StatManager.getInstance()
        instance.postRunOnUiThread(MintegralBannerLoadTask(this, 3))
    }
}
