package threads;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the thread pools that deliver work off the calling thread.
 */
public final class Schedulers {

    /**
     * A pool of at most {@code size} threads named after {@code name}; idle threads end after 60
     * seconds, and tasks beyond the running ones wait in an unbounded queue.
     */
    public static ThreadPoolExecutor newExecutor(int size, String name) {
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> new Thread(runnable, name + "-" + count.incrementAndGet());
        ThreadPoolExecutor executor = new ThreadPoolExecutor(size, size, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), factory);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
