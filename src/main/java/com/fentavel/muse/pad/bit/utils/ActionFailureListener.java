/*
 * Turns a Play Services task failure into a one-time Firebase setup. It prints the stack trace,
 * runs FirebaseInitializer.init, and then runs the stored action if there is one.
 */
package com.fentavel.muse.pad.bit.utils;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.google.android.gms.tasks.OnFailureListener;

public final class ActionFailureListener implements OnFailureListener {

    public final Action0 action;

    public ActionFailureListener(Action0 action) {
        this.action = action;
    }

    @Override
    public final void onFailure(Exception e) {
        Action0 action = this.action;

        e.printStackTrace();
        // This checks the shared initialized flag, which is set right after init, so later
        // failures only print their trace and skip both init and the action.
        if (!FirebaseInitializer.initialized) {
            FirebaseInitializer.init();
            FirebaseInitializer.initialized = true;
            if (action != null) {
                action.call();
            }
        }

    }
}
