package com.fentavel.muse.pad.bit.utils;

import java.util.Calendar;

/**
 * Day boundaries and the timing score of a lesson run.
 */
public final class TimeUtil {
    /**
     * The time display mode read by the news settings; 0 is the default.
     */
    public static int mode = 0;

    /**
     * Local midnight at the start of today, in milliseconds.
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Turns the gap between a run's time and the expected time into a percent score: 100 for no
     * gap, one point less per 100 ms, and 0 from 10 s on. For example 2,450 ms gives 76.
     */
    public static int calcDelay(long delayMillis) {
        long gap = Math.abs(delayMillis);
        return (int) Math.max(0L, 100L - gap / 100L);
    }
}
