package watchdog;

import android.os.Handler;
import android.os.Looper;

/**
 * A timer thread that posts callback to the main thread once every interval, until it is
 * interrupted. When the tick posted before has still not run by the next one, the main thread is
 * stalled and anrListener, if set, is told for how long.
 */
public class AnrWatchdog extends Thread {

    public interface AnrListener {
        void onMainThreadStalled(long stalledMillis);
    }

    public final int intervalMillis;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile AnrListener anrListener;
    public volatile Runnable callback;
    public volatile boolean tickPending;

    public AnrWatchdog(int intervalMillis) {
        super("AnrWatchdog");
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void run() {
        long stalledMillis = 0;
        while (!isInterrupted()) {
            try {
                Thread.sleep(intervalMillis);
            } catch (InterruptedException e) {
                return;
            }
            if (tickPending) {
                stalledMillis += intervalMillis;
                AnrListener listener = anrListener;
                if (listener != null) {
                    listener.onMainThreadStalled(stalledMillis);
                }
                continue;
            }
            stalledMillis = 0;
            tickPending = true;
            mainHandler.post(() -> {
                tickPending = false;
                Runnable tick = callback;
                if (tick != null) {
                    tick.run();
                }
            });
        }
    }
}
