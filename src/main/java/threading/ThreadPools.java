/*
 * Holds process-wide threading state: a main-looper handler, a started background HandlerThread,
 * and a pool size derived from the CPU count. SdkPoolHolder creates one TaskExecutor under
 * "sdk-thread-pool" on its first call and returns that same executor afterwards.
 */
package threading;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static int poolSize = 1;
    public static SdkPoolHolder sdkPool;
    public static HandlerThread workerThread = new HandlerThread("single-task-thread");

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        poolSize = availableProcessors;
        // One core is left free and the result is clamped to 1 through 6. For example, 8
        // processors give 7, capped to 6, and 1 processor gives 0, raised to 1.
        int oneFewer = availableProcessors - 1;
        poolSize = oneFewer;
        if (oneFewer < 1) {
            poolSize = 1;
        }
        int size = poolSize;
        if (size > 6) {
            size = 6;
            poolSize = 6;
        }
        workerThread.start();
        new Handler(workerThread.getLooper());
        sdkPool = new SdkPoolHolder();
    }

    public static final class SdkPoolHolder extends PoolHolder {

        public final TaskExecutor getPool() {
            // The size matters only on the first call, when the executor is created.
            int size = ThreadPools.poolSize;
            TimeUnit unit = TimeUnit.SECONDS;
            // Locking the shared map makes the lookup and insert atomic, so concurrent first
            // callers end up with the same executor.
            synchronized (TaskExecutor.pools) {
                TaskExecutor taskExecutor = TaskExecutor.pools.get("sdk-thread-pool");
                if (taskExecutor == null) {
                    taskExecutor = new TaskExecutor(size);
                    TaskExecutor.pools.put("sdk-thread-pool", taskExecutor);
                }
                return taskExecutor;
            }
        }
    }
}
