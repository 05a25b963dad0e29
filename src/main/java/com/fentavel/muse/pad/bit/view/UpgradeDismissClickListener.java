/*
 * Closes the upgrade dialog from its cancel button, leaving the parsed upgrade fields and the
 * saved show time as they are.
 */
package com.fentavel.muse.pad.bit.view;

import android.view.View;

public final class UpgradeDismissClickListener implements View.OnClickListener {
    public UpgradeDismissClickListener(UpgradeDialog upgradeDialog) {
        this.upgradeDialog = upgradeDialog;
    }

    public final UpgradeDialog upgradeDialog;

    @Override
    public final void onClick(View it) {
        this.upgradeDialog.dismiss();
    }
}
