/*
 * Two stored objects are read as different types by each of three callbacks, and each callback
 * forwards them with its own arguments to one static method. a() passes them as s0.a_2 and kh to
 * r0.Ooooo0o. create() treats them as DefaultTrackSelector.Parameters and an int[]. invoke()
 * treats them as a DefaultAnalyticsCollector and a Player once listener iteration ends.
 */
package com.applovin.impl;

import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;

public final class oOOo0O00 implements cc.a_2, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory {
    public final Object OooO0o0;
    public final Object OooO0o;

    public oOOo0O00(Object object, Object object2) {
        this.OooO0o0 = object;
        this.OooO0o = object2;
    }

    @Override
    public final void a(Object object) {
        r0.Ooooo0o((s0.a_2) this.OooO0o0, (kh) this.OooO0o,
            (s0) object);
    }

    @Override
    public final List create(int value, TrackGroup trackGroup, int[] support) {
        return DefaultTrackSelector.OooO0O0((DefaultTrackSelector.Parameters) this.OooO0o0, (int[]) this.OooO0o,
            value, trackGroup, support);
    }

    @Override
    public final void invoke(Object object, FlagSet flagSet) {
        // The listener and the FlagSet supplied for this iteration are passed after the stored
        // collector and player.
        DefaultAnalyticsCollector.Ooooooo((DefaultAnalyticsCollector) this.OooO0o0, (Player) this.OooO0o,
            (AnalyticsListener) object, flagSet);
    }
}
