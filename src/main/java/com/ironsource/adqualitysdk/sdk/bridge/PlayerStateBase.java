/*
 * Keeps a player's duration, buffered position, position and paused flag as plain mutable fields
 * behind read-only getters, for ArgsBase subclasses to fill.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class PlayerStateBase extends ArgsBase
{
    public int    duration;
    public int    bufferedPosition;
    public int    position;
    public boolean   paused;
    public int    pauseLevel;

    /**
     * Clears the playback fields but leaves pauseLevel unchanged, so a pause level survives a
     * reset.
     */
    public void reset()
    {
        this.duration        = 0;
        this.bufferedPosition  = 0;
        this.paused          = false;
        this.position        = 0;
    }

    public final int getPosition()
    {
        return this.position;
    }

    public final int getDuration()
    {
        return this.duration;
    }

    public final int getBufferedPosition()
    {
        return this.bufferedPosition;
    }

    public final boolean isPaused()
    {
        return this.paused;
    }

    public abstract static class ExtendedState extends ArgsBase {}
}
