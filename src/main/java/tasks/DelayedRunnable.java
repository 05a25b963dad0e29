package tasks;

import com.fentavel.muse.pad.bit.ui.dialog.PermissionGuideDialog;

/**
 * Posted when the permission guide is shown. Kind 4 closes the guide after its delay;
 * finishWithTransition does nothing if the guide was already closed.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            ((PermissionGuideDialog) target).finishWithTransition();
        }
    }
}
