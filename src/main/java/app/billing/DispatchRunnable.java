/*
 * Runnable whose kind field chooses how the target is used. Kind 0 casts the target to Action1 and
 * passes it the flag; any other kind casts it to FirebaseInstallations and passes it with the flag
 * to its static OooO0OO.
 */
package app.billing;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.google.firebase.installations.FirebaseInstallations;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * The third argument becomes kind; a target that doesn't match the type chosen by kind throws
     * ClassCastException on run.
     */
    public DispatchRunnable(Object target, boolean flag, int position) {
        this.kind = position;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // kind 0 passes the flag to an Action1, anything else to FirebaseInstallations
        switch (this.kind) {
            case 0:
                ((Action1) this.target).call(this.flag);
                return;
            default:
                FirebaseInstallations.OooO0OO((FirebaseInstallations) this.target, this.flag);
        }

    }
}
