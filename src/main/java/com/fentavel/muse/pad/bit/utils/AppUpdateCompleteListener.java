/*
 * Handles a finished Play Core update-info task. When the update has finished downloading and the
 * activity is still alive, it shows a dialog whose RESTART button passes the update manager to
 * RestartUpdateListener.
 */
package com.fentavel.muse.pad.bit.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateCompleteListener implements OnCompleteListener {
    public final Activity activity;
    public final AppUpdateManager appUpdateManager;

    @Override
    public final void onComplete(Task task) {
        Activity activity = this.activity;
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        // These checks sit outside the try, so a null activity, manager or task throws instead of
        // being printed.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(appUpdateManager, "$appUpdateManager");
        Intrinsics.checkNotNullParameter(task, "it");
        // getResult throws when the task failed; that exception is printed and no dialog appears.
        try {
            // 11: the update has been downloaded
            if (((AppUpdateInfo) task.getResult()).installStatus() == 11) {
                // A finishing activity cannot host the dialog, so the prompt is skipped. Other
                // install statuses also do nothing.
                if (!activity.isFinishing()) {
                    new AlertDialog.Builder(activity).setMessage("An update has just been downloaded.").setPositiveButton("RESTART", new RestartUpdateListener(appUpdateManager)).show();
                    return;
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AppUpdateCompleteListener(Activity activity, AppUpdateManager appUpdateManager) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
    }
}
