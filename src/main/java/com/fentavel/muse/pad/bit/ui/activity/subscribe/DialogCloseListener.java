/*
 * Handles the dialog's close button. A close action supplied in Config takes precedence, and the
 * dialog dismisses itself only when no action is set.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import android.app.Dialog;
import android.view.View;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import java.util.Objects;

    public final class DialogCloseListener implements View.OnClickListener {
        public final SubscribeDialog dialog;
        public final SubscribeDialog.Config config;

        @Override
        public final void onClick(View v) {
            Dialog dialog = this.dialog;
            SubscribeDialog.Config config = this.config;
            Objects.requireNonNull(dialog);
            // 关闭对话框
            Action0 action = config.onCloseAction;
            // When an action is set, the dialog stays open unless that action closes it.
            if (action != null) {
                action.call();
            } else {
                dialog.dismiss();
            }
        }

        public DialogCloseListener(SubscribeDialog dialog, SubscribeDialog.Config config) {
            this.dialog = dialog;
            this.config = config;
        }
    }
