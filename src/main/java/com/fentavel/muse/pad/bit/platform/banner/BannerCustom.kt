/*
 * Keeps a PlatformMessage for one banner slot and drops it on teardown after the base cleanup.
 */
package com.fentavel.muse.pad.bit.platform.banner

import android.app.Activity
import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import ads.loader.AdSelector
import ads.loader.AdLoader2

class BannerCustom(activity: Activity, page: String, adid: String,
                   adsStatus: AdsStatus, loader: AdLoader2,
                   request: AdSelector) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    @JvmField
    var platformMessage: PlatformMessage? = null
    public override fun onDestroy() {
        super.onDestroy()
        platformMessage = null
    }

    /**
     * Loading posts an empty block to the UI thread.
     */
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
        }
    }
}
