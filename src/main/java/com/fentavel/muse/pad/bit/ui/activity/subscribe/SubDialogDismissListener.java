/*
 * Releases billing when SubscribeDialog is dismissed, however it was closed.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import android.content.DialogInterface;

import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;

import java.util.Objects;

    public final class SubDialogDismissListener implements DialogInterface.OnDismissListener {
        public final SubscribeDialog dialog;
        public final BaseBillingActivity activity;

        @Override
        public final void onDismiss(DialogInterface dialogInterface) {
            SubscribeDialog dialog = this.dialog;
            BaseBillingActivity activity = this.activity;
            Objects.requireNonNull(dialog);
            try {
                // Releases billing for the activity stored in the dialog. Any exception is only
                // printed, so dismissal still completes.
                activity.releaseBilling(dialog.activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public SubDialogDismissListener(SubscribeDialog dialog, BaseBillingActivity activity) {
            this.dialog = dialog;
            this.activity = activity;
        }
    }
