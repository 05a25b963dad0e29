/*
 * Tracks shared load-state flags and schedules one delayed timeout task for full-screen ad loaders
 * built on BaseAdLoader. Subclasses call startTimeout before a request and cancelTimeout once it
 * finishes or is torn down. Both read the delay from the session provider, cast to
 * AdConfigProvider, and do nothing when no provider is set or the delay is zero or negative.
 */
package com.fentavel.muse.pad.bit.platform.full

import android.app.Activity
import app.ads.callback.AppSession
import app.network.AdConfigProvider
import ads.loader.AdLoader2
import ads.loader.AdSelector
import ads.loader.BaseAdLoader
import com.applovin.impl.sdk.oo0o0Oo_2
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus

abstract class BaseFullUtils(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdSelector
) :
    BaseAdLoader(activity, page, adid, adsStatus, loader, request),
    IFullAd {

    var isFinishLoad = false
    var isTimeout = false
    var loadTime = 0L
    /**
     * The same task instance is posted and removed, so cancelTimeout removes only what this
     * object's startTimeout scheduled.
     */
    private val timeoutTask = oo0o0Oo_2(this, loader, request, 1)

    fun startTimeout() {
        isTimeout = false
        isFinishLoad = false

        val confProvider = AppSession.getInstance().sessionProvider ?: return
        val conf = confProvider as AdConfigProvider

        if (conf.getTimeoutMillis() <= 0L) return

        AppSession.getInstance().handler.postDelayed(timeoutTask, conf.getTimeoutMillis())
    }

    fun cancelTimeout() {

        val confProvider = AppSession.getInstance().sessionProvider ?: return
        val conf = confProvider as AdConfigProvider


        if (conf.getTimeoutMillis() <= 0L) return

        AppSession.getInstance().handler.removeCallbacks(timeoutTask)
    }
}
