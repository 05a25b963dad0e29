/*
 * Holds the AdMob AdView and the isFirstShow flag that AdmobListener reads for one banner slot;
 * teardown runs the base cleanup, then destroys the view.
 */
package com.fentavel.muse.pad.bit.platform.banner

import android.app.Activity
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.google.android.gms.ads.AdView
import ads.loader.AdSelector
import ads.loader.AdLoader2

class BannerAdmob(activity: Activity, page: String,
                  adid: String, adsStatus: AdsStatus, loader: AdLoader2,
                  request: AdSelector) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    var admobBanner: AdView? = null
    var isFirstShow = false
    public override fun onDestroy() {
        super.onDestroy()
        if (admobBanner != null) {
            admobBanner!!.destroy()
        }
    }

    /**
     * load only posts an empty block to the UI thread.
     */
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
        }
    }
}
