/*
 * Runs the dialog's onBackPressedAction, if one is set, whenever the dialog is dismissed;
 * dismissSafely removes this listener first, so dismissals through that path skip the action.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final StarResultDialog owner;


    public DismissListener(StarResultDialog starResultDialog) {
        this.owner = starResultDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Action0 backAction = this.owner.options.onBackPressedAction;
        if (backAction != null) {
            backAction.call();
        }
    }
}
