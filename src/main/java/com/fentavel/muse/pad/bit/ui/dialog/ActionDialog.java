/*
 * Shows a two-button dialog whose actions come from an ActionParams; either button runs its
 * optional action and then closes the dialog. Closing also calls hideSystemUi on the owning
 * BaseActivity, taken from the params rather than from the dialog's own context. This reapplies
 * the creator screen's immersive mode once the dialog is gone.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;

public final class ActionDialog extends Dialog {

    public View primaryView;
    public View secondaryView;

    public ActionParams params;

    public ActionDialog(@NonNull Context context, ActionParams params) {
        super(context);
        this.params = params;
        setContentView(R.layout.dialog_action);
        primaryView = findViewById(R.id.btn_primary);
        secondaryView = findViewById(R.id.btn_secondary);
        primaryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action runs before dismiss, so it executes while the dialog is still
                // showing. A null action just closes the dialog.
                if (null != params.primaryAction) {
                    params.primaryAction.call();
                }
                ActionDialog.this.dismiss();
            }
        });
        secondaryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != params.secondaryAction) {
                    params.secondaryAction.call();
                }
                ActionDialog.this.dismiss();
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width and height sized to content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Dialog.cancel also ends in dismiss, so a back-press close reapplies the system UI settings
     * as well.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        Context context = params.context;
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).hideSystemUi();
        }
    }

    /**
     * params must be non-null, because the button handlers and dismiss read it without a check.
     * Its context is the screen whose system UI is reapplied.
     */
    public static final class ActionParams {

        public Action0 primaryAction;
        public Action0 secondaryAction;

        public Context context;

        public ActionParams(Context context) {
            this.context = context;
        }
    }

}
