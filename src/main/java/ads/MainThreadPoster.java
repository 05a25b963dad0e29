/*
 * Queues a runnable on the main looper with zero delay, so it never runs inline.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster {

    public static void postToMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 0L);
    }
}
