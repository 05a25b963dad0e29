/*
 * Holds a width and height together with a start and end time as plain mutable public fields. They
 * are set by the four-argument constructor or left at zero by the empty one, and read back through
 * the getters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stores timed integer sizes, width and height.
 */
public final class TimedSize {
    public int width;
    public int height;
    public long startTime;
    public long endTime;

    public TimedSize(int width, int height, long startTime, long endTime) {
        this.width = width;
        this.height = height;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public TimedSize() {}

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }
}
