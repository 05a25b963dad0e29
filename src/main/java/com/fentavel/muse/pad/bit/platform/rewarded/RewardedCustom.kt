/*
 * Wraps a rewarded ad from the app's own platform. RewardedAdLoader fills in a PlatformMessage and
 * a URL mapping, and show() opens PlatformRewardedActivity, which finds this ad through a static
 * reference. show() does not check platformMessage, so a successful load has to come first.
 */
package com.fentavel.muse.pad.bit.platform.rewarded

import android.app.Activity
import android.content.Intent
import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage
import com.fentavel.muse.pad.bit.platform.custom.rewarded.PlatformRewardedActivity
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import ads.loader.AdLoader2
import ads.loader.AdSelector

class RewardedCustom(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdSelector) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Filled only by a successful load; stays null until then.
     */
    @JvmField
    var platformMessage: PlatformMessage? = null
    @JvmField
    var urlMapping: MutableMap<String, String>? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun show() {
        // PlatformRewardedActivity reads the ad from this static field, so it must be set before
        // startActivity.
        PlatformRewardedActivity.currentAd = this
        val intent = Intent(activity, PlatformRewardedActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // If the host activity is already destroyed, nothing is launched; any launch exception
            // is printed and swallowed.
            if (!activity.isDestroyed) {
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(Runnable {
            RewardedAdLoader.load(object : RewardedAdCallback {
                override fun onLoaded(platformMessage: PlatformMessage?, urlMapping: MutableMap<String, String>?) {
                    this@RewardedCustom.platformMessage = platformMessage
                    this@RewardedCustom.urlMapping = urlMapping
                    // Both values are stored before readiness is announced, so show() sees them.
                    request.cacheRef?.onAdViewReady(this@RewardedCustom, null)
                }

                override fun onFail(message: String?) {
                    // A load failure reaches the listener as onAdDisplayFailed.
                    request.cacheRef?.onAdDisplayFailed()
                }

            }, this@RewardedCustom, loader)
        })
    }
}
