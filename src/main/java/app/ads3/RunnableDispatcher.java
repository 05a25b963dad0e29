/*
 * Runnable that calls FullInmobi.triggerLoad on its target for kind 0 and runs the target as an
 * Action0 for any other kind, so one posted task type can carry either.
 */
package app.ads3;

import com.fentavel.muse.pad.bit.statistics.platform.full.FullInmobi;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                FullInmobi.triggerLoad((FullInmobi) this.target);
                return;
            default:
                ((Action0) this.target).call();
                return;
        }
    }

}
