/*
 * Adds empty onResume and onPause hooks to BaseAdLoader, so native adapters can follow the host
 * screen's lifecycle by overriding them.
 */
package com.fentavel.muse.pad.bit.platform.nativead

import ads.loader.AdLoader2
import ads.loader.AdSelector
import ads.loader.BaseAdLoader
import android.app.Activity
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus

abstract class BaseNativeUtils(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) : BaseAdLoader(activity, page, adid, adsStatus, loader, request) {
    open fun onResume() {}
    open fun onPause() {}
}
