/*
 * Adds a load timeout to BaseAdLoader for rewarded ads: startTimeout clears both flags and posts a
 * RewardedLoadRunnable built from this wrapper, its loader and request, and cancelTimeout removes
 * that same runnable, while subclasses supply show.
 */
package com.fentavel.muse.pad.bit.platform.rewarded

import android.app.Activity
import app.network.AdConfigProvider
import app.ads.callback.SkipConfig
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import ads.loader.AdLoader2
import ads.loader.AdSelector
import ads.loader.BaseAdLoader
import resource.transcode.RewardedLoadRunnable

abstract class BaseRewardedAdUtils(
    activity: Activity,
    page: String,
    adid: String,
    status: AdsStatus,
    loader: AdLoader2, request: AdSelector
) : BaseAdLoader(activity, page, adid, status, loader, request) {
    /**
     * There is one runnable per wrapper, so cancelTimeout removes exactly what startTimeout
     * posted.
     */
    private val timeoutRunnable: RewardedLoadRunnable = RewardedLoadRunnable(this, loader, request)
    var isTimeout: Boolean = false
    var isFinishLoad: Boolean = false
    var loadTime: Long = 0

    fun startTimeout() {
        isTimeout = false
        isFinishLoad = false
        SkipConfig.getInstance().getSession()
            ?.run {
                val config = this as AdConfigProvider
                // Nothing is posted without a session or when the timeout is zero or negative; a
                // value of 15000 runs the runnable 15 s later, and the cast throws if the session
                // is not an AdConfigProvider.
                if (config.getTimeoutMillis() > 0) SkipConfig.getInstance().getHandler().postDelayed(timeoutRunnable, config.getTimeoutMillis())
            }
    }

    fun cancelTimeout() {
        SkipConfig.getInstance().getSession()
            ?.run { if ((this as AdConfigProvider).getTimeoutMillis() > 0) SkipConfig.getInstance().getHandler().removeCallbacks(timeoutRunnable) }
    }

    abstract fun show()
}
