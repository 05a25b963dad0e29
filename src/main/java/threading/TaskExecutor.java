/*
 * Wraps a ThreadPoolExecutor whose rejected tasks are parked rather than dropped.
 * QueueRejectionHandler stores them in pendingTasks, and a single static scheduler runs
 * QueueDrainer every 1500 ms to resubmit one parked task per tick. The scheduler is created by the
 * first instance constructed, so its drainer is bound to that instance's queue and executor. The
 * static pools map lets callers share executors by name.
 */
package threading;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
    /**
     * Callers guard lookups and inserts by synchronizing on this map, as ThreadPools.getPool does.
     */
    public static HashMap<String, TaskExecutor> pools = new HashMap<>();
    public static ScheduledExecutorService scheduler;
    public ThreadPoolExecutor executor = null;
    /**
     * The zero-length array serves only as the monitor the drainer holds while polling and
     * resubmitting.
     */
    public Byte[] lock = new Byte[0];
    public ConcurrentLinkedQueue pendingTasks = new ConcurrentLinkedQueue();

    // Periodically resubmits one task that the executor previously rejected.
    public final class QueueDrainer implements Runnable {

        @Override
        public final void run() {
            synchronized (TaskExecutor.this.lock) {
                if (!TaskExecutor.this.pendingTasks.isEmpty()) {
                    Runnable runnable = (Runnable) TaskExecutor.this.pendingTasks.poll();
                    if (runnable != null) {
                        // If the executor rejects the task again, the handler puts it back in
                        // pendingTasks for a later tick.
                        TaskExecutor.this.executor.execute(runnable);
                    }
                }
            }
        }
    }

    public final class QueueRejectionHandler implements RejectedExecutionHandler {

        @Override
        public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
            TaskExecutor.this.pendingTasks.offer(runnable);
        }
    }

    public TaskExecutor(int corePoolSize) {
        TimeUnit unit = TimeUnit.SECONDS;
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleAtFixedRate(new QueueDrainer(), 0, 1500, TimeUnit.MILLISECONDS);
        }
        // The 16 is only an initial capacity, since the queue is unbounded. The pool therefore
        // stays at corePoolSize threads rather than growing to 6, and queued tasks must be
        // Comparable, such as PriorityTask.
        PriorityBlockingQueue priorityBlockingQueue = new PriorityBlockingQueue(16);
        // Threads above the core count are reclaimed after 60 idle seconds.
        this.executor = new ThreadPoolExecutor(corePoolSize, 6, 60L, unit, priorityBlockingQueue, new QueueRejectionHandler());
    }
}
