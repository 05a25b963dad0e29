/*
 * Click listener that keeps the PermissionDialog given at construction; PrivacyActivity passes it
 * to that dialog as the cancel action.
 */
package com.fentavel.muse.pad.bit.ui.activity.about;

import android.view.View;

/**
 * Dismisses the given dialog when clicked.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final PermissionDialog dialog;

    public DismissClickListener(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

}
