package config;

import android.util.Log;

/**
 * A Runnable whose work may throw: run() calls safeRun() and logs what it throws, so a failing
 * task never ends the thread that runs it.
 */
public abstract class SafeRunnable implements Runnable {

    public abstract void safeRun() throws Exception;

    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable t) {
            Log.e("SafeRunnable", "Task failed", t);
        }
    }
}
