/*
 * Decides, on each update-check result, whether to launch Play's flexible in-app update flow, and
 * caps how many times the prompt appears for one available version. The prompt count and the last
 * seen version live in SharedPrefs. When the prompt goes ahead, a listener is registered before
 * the flow starts, so it is already in place for the flow's install-state updates.
 */
package com.fentavel.muse.pad.bit.utils

import android.app.Activity
import app.festival.AdConfigManager
import app.stat.EventReporter
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Because the class is a function type, an instance can be passed straight to any callback that
 * takes an AppUpdateInfo.
 */
class AppUpdateChecker(private val savedVersion: Int, private val appUpdateManager: AppUpdateManager,private val activity: Activity) : (AppUpdateInfo) -> Unit{
    // The listener registered for the prompt; it holds the activity, whose onDestroy unregisters it.
    @JvmField var listener: AppUpdateListener? = null

    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            // A newer version restarts the prompt counter
            if (savedVersion != appUpdateInfo.availableVersionCode()) {
                SharedPrefs.getInstance().putInt("key_update_times", 0)
            }
            SharedPrefs.getInstance()
                .putInt("key_update_version", appUpdateInfo.availableVersionCode())

            // The count is saved before the cap check, so it keeps rising on every call past the
            // limit. With a limit of 3, calls one to three for the same version show the prompt,
            // and call four computes 4 > 3 and returns.
            val updateTimes: Int =
                SharedPrefs.getInstance().getInt("key_update_times", 0) + 1
            SharedPrefs.getInstance().putInt("key_update_times", updateTimes)
            // -1 means no limit on how often the prompt is shown
            val maxUpdateTimes: Int = AdConfig2.maxUpdateTimes
            if (maxUpdateTimes != -1 && updateTimes > maxUpdateTimes) {
                return
            }

            val listener = AppUpdateListener(activity, appUpdateManager)
            this.listener = listener
            appUpdateManager.registerListener(listener)
            AdConfigManager.getInstance().show()
            EventReporter.reportEventWithTwoParams(
                "normal_page",
                "UpdateDialog",
                "Show", "", ""
            )

            // 273 is the request code that the activity's result callback receives for this flow.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                activity,
                AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                    .setAllowAssetPackDeletion(true)
                    .build(), 273
            )
        }
    }
}
