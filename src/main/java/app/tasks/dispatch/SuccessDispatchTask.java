/*
 * Runnable that passes a Task's result to the listener of a SuccessCallbackHolder, with the check
 * and the call made under the holder's lock.
 */
package app.tasks.dispatch;

import com.google.android.gms.tasks.Task;

public final class SuccessDispatchTask implements Runnable {
    public final SuccessCallbackHolder owner;
    public final Task task;

    public SuccessDispatchTask(SuccessCallbackHolder successCallbackHolder, Task task) {
        this.owner = successCallbackHolder;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (SuccessCallbackHolder.getLock(this.owner)) {
            if (SuccessCallbackHolder.getListener(this.owner) != null) {
                // getResult is reached only when a listener exists; on a failed Task it throws
                // RuntimeExecutionException instead of delivering a value.
                SuccessCallbackHolder.getListener(this.owner).onSuccess(this.task.getResult());
            }
        }
    }
}
