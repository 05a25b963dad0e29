/*
 * Restart button handler for a downloaded app update. It notifies AdConfigManager and reports the
 * click before calling completeUpdate, which installs the update and restarts the app, so both
 * steps run while the process is still alive.
 */
package com.fentavel.muse.pad.bit.utils;

import android.content.DialogInterface;

import com.google.android.play.core.appupdate.AppUpdateManager;

import app.festival.AdConfigManager;
import app.stat.EventReporter;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateRestartClickListener implements DialogInterface.OnClickListener {
    public final AppUpdateManager appUpdateManager;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        Intrinsics.checkNotNullParameter(appUpdateManager, "$appUpdateManager");
        AdConfigManager.getInstance().onUpdateRestart();
        EventReporter.reportEventWithTwoParams("normal_page", "UpdateDialog", "Restart", "", "");
        appUpdateManager.completeUpdate();
    }

    public UpdateRestartClickListener(AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }
}
