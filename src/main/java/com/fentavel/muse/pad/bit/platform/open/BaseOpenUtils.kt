/*
 * Adds app-open fields shared by the AdMob and MAX variants to BaseAdLoader, with show left to
 * each subclass.
 */
package com.fentavel.muse.pad.bit.platform.open

import android.app.Activity
import android.view.ViewGroup
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import ads.loader.AdLoader2
import ads.loader.AdSelector
import ads.loader.BaseAdLoader

abstract class BaseOpenUtils(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseAdLoader(activity, page, adid, adsStatus, loader, request) {

    var loadTime: Long = 0L

    /**
     * Milliseconds: 30 * 60 * 1000 = 1,800,000, i.e. 30 minutes.
     */
    var maxCacheTime: Long = 30 * 60 * 1000L


    abstract fun show()

    var adLayout: ViewGroup?=null
}
