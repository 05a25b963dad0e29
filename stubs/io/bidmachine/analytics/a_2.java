// Stand-in for the BidMachine SDK: the analytics worker thread.
package io.bidmachine.analytics;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks now or after delayMs on one shared daemon thread.
 */
public final class a_2 {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "bm-analytics");
        thread.setDaemon(true);
        return thread;
    });

    private a_2() {
    }

    public static void b(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void b(Runnable task, long delayMs) {
        EXECUTOR.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}
