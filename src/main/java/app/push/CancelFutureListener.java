/*
 * Cancels the held scheduled future once the task completes, whatever its outcome; cancel(false)
 * lets a run already in progress finish instead of interrupting it.
 */
package app.push;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureListener implements OnCompleteListener {

    public final ScheduledFuture future;

    public CancelFutureListener(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public void onComplete(Task task) {
        future.cancel(false);
    }
}
