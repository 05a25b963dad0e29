package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Holds reusable {@link Executor}s.
 */
public final class ExecutorHolder {

    /**
     * Returns an {@link Executor} for use in performing tasks on the main thread.
     */
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();

    /**
     * Returns an {@link Executor} for use in performing tasks on the current thread.
     */
    public static final DirectExecutor DIRECT = new DirectExecutor();

    public static final class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper when the class loads, so commands run on the main thread
         * whichever thread posts them.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Always queued, even when called on the main thread, so the command runs after the
            // caller returns.
            handler.post(command);
        }
    }

    public static final class DirectExecutor implements Executor {

        @Override
        public void execute(@NonNull Runnable command) {
            // Runs on the calling thread before execute returns, and exceptions reach the caller.
            command.run();
        }
    }
}
