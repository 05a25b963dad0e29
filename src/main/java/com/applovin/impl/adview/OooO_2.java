package com.applovin.impl.adview;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.dialog.LessonResultDialog;
import com.fentavel.muse.pad.bit.ui.dialog.ReplayClickListener;

/**
 * Mode 4: the lesson result's replay button runs the retry action and closes the dialog; without
 * a retry action the dialog stays open.
 */
public final class OooO_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooO_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        LessonResultDialog dialog = ((ReplayClickListener) OooO0o).tutorialDialog;
        Action0 onRetry = dialog.params.onRetry;
        if (onRetry != null) {
            onRetry.call();
            dialog.dismissIfAlive();
        }
    }
}
