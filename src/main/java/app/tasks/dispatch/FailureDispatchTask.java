/*
 * Runnable that hands a Task's exception to the listener of a FailureCallbackHolder, reading and
 * calling the listener while holding the holder's lock.
 */
package app.tasks.dispatch;

import com.google.android.gms.tasks.Task;

public final class FailureDispatchTask implements Runnable {
    public final FailureCallbackHolder owner;
    public final Task task;

    public FailureDispatchTask(FailureCallbackHolder failureCallbackHolder, Task task) {
        this.owner = failureCallbackHolder;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (FailureCallbackHolder.getLock(this.owner)) {
            // A null listener drops the event; getListener is read twice, both times under the
            // lock, so the value checked is the one called.
            if (FailureCallbackHolder.getListener(this.owner) != null) {
                FailureCallbackHolder.getListener(this.owner).onFailure(this.task.getException());
            }
        }
    }
}
