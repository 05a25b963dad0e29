// Stand-in for Firebase Crashlytics (the served version lacks the members the code calls): waiting helpers.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class Utils {
    /** Waits for the latch up to the timeout, through interrupts; answers whether it opened. */
    public static boolean awaitUninterruptibly(CountDownLatch latch, long timeout, TimeUnit unit) {
        boolean interrupted = false;
        try {
            long end = System.nanoTime() + unit.toNanos(timeout);
            while (true) {
                try {
                    return latch.await(Math.max(0, end - System.nanoTime()), TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A task finished: opens the latch that waits for it. */
    public static Object OooO0OO(CountDownLatch latch, Task<?> task) {
        latch.countDown();
        return null;
    }
}
