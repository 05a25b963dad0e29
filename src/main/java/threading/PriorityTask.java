/*
 * Base for background tasks: run drops the thread to priority 10, Android's background level, runs
 * the subclass's doWork, then posts a runnable to the main-thread handler. compareTo returns 0 for
 * every pair, so in a priority queue all tasks rank equal.
 */
package threading;

import android.os.Process;
import android.text.TextUtils;

import java.util.Objects;

public abstract class PriorityTask implements Runnable, Comparable {

    public abstract void doWork();

    @Override
    public final int compareTo(Object obj) {
        // A null argument throws NullPointerException and a non-PriorityTask throws
        // ClassCastException before the constant result.
        Objects.requireNonNull((PriorityTask) obj);
        return 0;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(10);
        if (!TextUtils.isEmpty(null)) {
            Thread.currentThread().setName(null);
        }
        Process.setThreadPriority(10);
        if (!TextUtils.isEmpty(null)) {
            Thread.currentThread().setName(null);
        }
        doWork();
        ThreadPools.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                Objects.requireNonNull(PriorityTask.this);
            }
        });
    }
}
