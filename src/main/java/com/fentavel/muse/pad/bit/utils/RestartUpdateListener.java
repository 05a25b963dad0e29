/*
 * Handles the restart button of the update dialog. It prepares the ad configuration for a restart
 * and reports a Restart event for UpdateDialog on normal_page. Only then does it have the Play
 * Core AppUpdateManager complete the downloaded update.
 */
package com.fentavel.muse.pad.bit.utils;

import android.content.DialogInterface;

import com.google.android.play.core.appupdate.AppUpdateManager;

import app.festival.AdConfigManager;
import kotlin.jvm.internal.Intrinsics;
import app.stat.EventReporter;

public final class RestartUpdateListener implements DialogInterface.OnClickListener {
    public final AppUpdateManager appUpdateManager;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        // Throws before any side effect if the stored manager is null.
        Intrinsics.checkNotNullParameter(appUpdateManager, "$appUpdateManager");
        AdConfigManager.getInstance().prepareForRestart();
        EventReporter.reportEventWithTwoParams("normal_page", "UpdateDialog","Restart", "", "");

        appUpdateManager.completeUpdate();
    }

    public RestartUpdateListener(AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }
}
