/*
 * Four field-free instances are interchangeable. Each implements four callbacks that delegate
 * directly: reading a value from a JsonReader through CrashlyticsReportJsonTransform, restoring
 * either a kh or TrackSelectionParameters from a Bundle, and passing a listener and FlagSet to
 * DefaultAnalyticsCollector.OoooOOO once listener iteration ends.
 */
package com.applovin.impl;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class ooo0Oo0 implements m2.a_2, CrashlyticsReportJsonTransform.OooO00o_2,
    Bundleable.Creator, ListenerSet.IterationFinishedEvent {

    public static final ooo0Oo0 OooO0o0 = new ooo0Oo0();
    public static final ooo0Oo0 OooO0o = new ooo0Oo0();
    public static final ooo0Oo0 OooO0oO = new ooo0Oo0();
    public static final ooo0Oo0 OooO0oo = new ooo0Oo0();

    @Override
    public final Object OooO0O0(JsonReader reader) {
        return CrashlyticsReportJsonTransform.OooO0o(reader);
    }

    @Override
    public final m2 a(Bundle bundle) {
        // A new kh is constructed on every call. fromBundle below instead returns whatever
        // TrackSelectionParameters.fromBundle gives back.
        return new kh(bundle);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return TrackSelectionParameters.fromBundle(bundle);
    }

    @Override
    public final void invoke(Object object, FlagSet flagSet) {
        DefaultAnalyticsCollector.OoooOOO((AnalyticsListener) object, flagSet);
    }
}
