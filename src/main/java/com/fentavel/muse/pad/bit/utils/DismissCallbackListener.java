/*
 * Runs a callback when a dialog is dismissed, but only if the given LoadFullUtils holds no full ad
 * at that moment. fullAd is read at dismissal, not when the listener is built.
 */
package com.fentavel.muse.pad.bit.utils;

import android.content.DialogInterface;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final Action0 action;
    public final LoadFullUtils loadFullUtils;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        LoadFullUtils loadFullUtils = this.loadFullUtils;
        Action0 action0 = this.action;
        if (loadFullUtils.fullAd == null) {
            action0.call();
        }
    }

    public DismissCallbackListener(LoadFullUtils loadFullUtils, Action0 action0) {
        this.loadFullUtils = loadFullUtils;
        this.action = action0;
    }
}
