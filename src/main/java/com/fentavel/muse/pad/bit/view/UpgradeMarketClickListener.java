/*
 * Closes the upgrade dialog, then opens the store listing for the parsed packageId, trying the
 * Play Store app first and a web page second.
 */
package com.fentavel.muse.pad.bit.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fentavel.muse.pad.bit.App;

public final class UpgradeMarketClickListener implements View.OnClickListener {

    public UpgradeMarketClickListener(UpgradeDialog upgradeDialog) {
        this.upgradeDialog = upgradeDialog;
    }

    public final UpgradeDialog upgradeDialog;

    @Override
    public final void onClick(View it) {
        this.upgradeDialog.dismiss();
        Intent intent = new Intent();
        try {
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=" + UpgradeDialog.packageId));
            // Limiting the intent to the Play Store package means it resolves only if that app is
            // installed.
            intent.setPackage("com.android.vending");
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // App context
            Context appContext = App.getAppContext();
            appContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent = new Intent();

            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + UpgradeDialog.packageId));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // App context
            Context appContext = App.getAppContext();
            appContext.startActivity(intent);
        }
    }
}
