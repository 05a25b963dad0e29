/*
 * Reacts to Play in-app update install progress. Once the download finishes, it notifies the ad
 * config, reports an event, offers a restart dialog if the activity is still alive, and
 * unregisters itself.
 */
package com.fentavel.muse.pad.bit.utils

import app.festival.AdConfigManager
import android.app.Activity
import android.app.AlertDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import app.stat.EventReporter

class AppUpdateListener(@JvmField val activity: Activity,
                        @JvmField val appUpdateManager: AppUpdateManager) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        // Status 2 is InstallStatus.DOWNLOADING and 11 is DOWNLOADED; all other states are
        // ignored.
        if (state.installStatus() == 2) {
            state.bytesDownloaded()
            state.totalBytesToDownload()
        } else if (state.installStatus() == 11) {
            val configMgr = AdConfigManager.getInstance()
            configMgr.onUpdateDownloaded()
            EventReporter.reportEventWithTwoParams("normal_page", "UpdateDialog", "Downloaded", "", "")
            // A finishing activity gets no dialog, but the listener is still removed below.
            if (!activity.isFinishing) {
                val builder = AlertDialog.Builder(activity)
                    .setMessage("An update has just been downloaded.")
                    .setPositiveButton("RESTART", UpdateRestartClickListener(appUpdateManager))
                builder.show()
            }
            appUpdateManager.unregisterListener(this)
        }
    }
}
