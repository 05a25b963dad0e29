/*
 * Runnable that delivers one stored boolean to an Action1 when run, so a result can be handed to
 * another thread or queue.
 */
package app.billing;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

public final class BooleanActionTask implements Runnable {
    public final Action1 action;
    public final boolean value;

    public BooleanActionTask(Action1 something, boolean bool) {
        this.action = something;
        this.value = bool;
    }

    @Override
    public final void run() {
        this.action.call(this.value);
    }
}
