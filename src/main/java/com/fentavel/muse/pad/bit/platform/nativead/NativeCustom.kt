/*
 * Native adapter whose load() posts a NativeAdRunnable to the UI thread through StatManager,
 * throwing if StatManager has no instance. onDestroy runs the base cleanup and then only clears
 * platformMessage.
 */
package com.fentavel.muse.pad.bit.platform.nativead

import ads.loader.AdLoader2
import ads.loader.AdSelector
import android.app.Activity
import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import app.ad.nativead.NativeAdRunnable

class NativeCustom(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {
    @JvmField
    var platformMessage: PlatformMessage? = null
    override fun load() {
        val manager = StatManager.getInstance()!!
        manager.postRunOnUiThread(NativeAdRunnable(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        platformMessage = null
    }
}
