/*
 * Routes a click to one of three actions chosen by the type given at construction, casting the
 * target to the matching class. Type 0 finishes a CheckNotiActivity, type 1 runs a
 * StarResultDialog's result action and then dismisses the dialog, and any other type passes the
 * target and the clicked view to CloseableContainer.OooO00o.
 */
package com.fentavel.muse.pad.bit.ui.activity.Setting;

import android.view.View;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import app.ui.dialog.StarResultDialog;

import net.pubnative.lite.sdk.views.CloseableContainer;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CheckNotiActivity checkNotiActivity = (CheckNotiActivity) this.target;
                checkNotiActivity.finish();
                return;
            case 1:
                StarResultDialog starResultDialog = (StarResultDialog) this.target;
                StarResultDialog.ResultOptions resultOptions = starResultDialog.options;
                // A star count of zero or less runs onTimeoutAction, and any positive count runs
                // onBackPressedAction instead; either action may be null and is then skipped, but
                // the dialog is dismissed in both cases.
                if (resultOptions.starCount <= 0) {
                    Action0 action0 = resultOptions.onTimeoutAction;
                    if (action0 != null) {
                        action0.call();
                    }
                } else {
                    Action0 action02 = resultOptions.onBackPressedAction;
                    if (action02 != null) {
                        action02.call();
                    }
                }
                starResultDialog.dismissSafely();
                return;
            default:
                CloseableContainer.OooO00o((CloseableContainer) this.target, view);
                return;
        }
    }

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
