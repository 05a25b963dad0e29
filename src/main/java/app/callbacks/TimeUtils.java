package app.callbacks;

import android.os.SystemClock;

public final class TimeUtils {
    /**
     * Returns the milliseconds elapsed since the given {@link SystemClock#elapsedRealtimeNanos()} value.
     */
    public static double elapsedMillisSince(long sinceNanos) {
        return (SystemClock.elapsedRealtimeNanos() - sinceNanos) * NANOS_TO_MILLIS;
    }

    public static final int ZERO_VALUE = 0;
    /**
     * One millionth, so 2,500,000 ns becomes 2.5 ms.
     */
    public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);
}
