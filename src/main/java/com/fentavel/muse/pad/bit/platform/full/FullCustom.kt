/*
 * Shows a full-screen ad through AdPlatformFullActivity instead of a network SDK. load posts a
 * CustomFullLoadRunnable to the UI thread. platformMessage and urlMapping are public JvmField
 * fields, so code outside this class can fill them. show needs platformMessage set and the loader
 * not destroyed.
 */
package com.fentavel.muse.pad.bit.platform.full

import android.app.Activity
import android.content.Intent
import jobs.CustomFullLoadRunnable
import app.ads.callback.AppSession
import app.strings.StringTable
import ads.loader.AdLoader2
import ads.loader.AdSelector
import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage
import com.fentavel.muse.pad.bit.platform.custom.full.AdPlatformFullActivity
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus

class FullCustom(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    adSelector: AdSelector
) : BaseFullUtils(activity, page, adid, adsStatus, loader, adSelector) {

    @JvmField
    var platformMessage: PlatformMessage? = null
    @JvmField
    var urlMapping :Map<String, String>? = null

    override fun onDestroy() {
        super.onDestroy()
       // Clearing the message makes any later show return early.
       platformMessage = null
    }


    override fun show() {
        if (isDestroy() || platformMessage == null) {
            StringTable.decode(-17322628164477L) + isDestroy() + StringTable.decode(-17369872804733L) + platformMessage
            AppSession.getInstance().sessionProvider
            return
        }
        // The ad is handed over through the static currentAd field before the activity starts,
        // since the Intent carries no ad data.
        AdPlatformFullActivity.currentAd = this
        val adCommonIntent = Intent(activity, AdPlatformFullActivity::class.java)
        adCommonIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The start is skipped when the host activity is destroyed, and a failed start is printed
        // rather than thrown.
        try {
            if (!activity.isDestroyed) {
                activity.startActivity(adCommonIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread( CustomFullLoadRunnable(this, 1))
    }

}
