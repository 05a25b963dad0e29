/*
 * Registers itself as the default handler for uncaught exceptions when constructed, and keeps the
 * handler that was set before. A crash whose message reports a startForeground failure kills the
 * process. Any other throwable goes to the kept handler.
 */
package app.registry;

import android.os.Process;

import androidx.annotation.NonNull;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static CrashHandler instance;

    /**
     * Field initializers run before the constructor body, so this captures the earlier handler and
     * not this instance.
     */
    public Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    public CrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public final void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {

        String message = throwable.getMessage();
        if (message != null && message.contains("Bad notification for startForeground")
                || message != null && message.contains("did not then call Service.startForeground")) {
            Process.killProcess(Process.myPid());
            System.exit(10);
            return;
        }

        defaultHandler.uncaughtException(thread, throwable);
    }
}
