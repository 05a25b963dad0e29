/*
 * Groups several single-method callbacks in one final class, so one object can be passed wherever
 * any of these interfaces is expected. Each interface method forwards straight to a static helper.
 * Only fromBundle reads the stored int; the other methods ignore it.
 */
package com.applovin.impl;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.Rating;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.OooO00o_2;

public final class o0oo0000 implements m8, m2.a_2, CrashlyticsReportJsonTransform.OooO00o_2, Bundleable.Creator, ListenerSet.Event {
    /**
     * The six shared instances carry codes 0 to 5. Code 3 makes fromBundle build a Rating, and
     * every other code builds a TrackGroup.
     */
    public static final o0oo0000 OooO0o = new o0oo0000(0);
    public static final o0oo0000 OooO0oO = new o0oo0000(1);
    public static final o0oo0000 OooO0oo = new o0oo0000(2);
    public static final o0oo0000 OooO = new o0oo0000(3);
    public static final o0oo0000 OooOO0 = new o0oo0000(4);
    public static final o0oo0000 OooOO0O = new o0oo0000(5);
    public final int OooO0o0;

    public o0oo0000(int objectType) {
        this.OooO0o0 = objectType;
    }

    @Override
    public final Object OooO0O0(JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.OooO00o(jsonReader);
    }

    @Override
    public final m2 a(Bundle bundle) {
        return vo.OooO00o(bundle);
    }

    @Override
    public final i8[] a() {
        return kf.OooO00o();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // For example, OooO (code 3) returns Rating.OooO00o(bundle), while OooO0o (code 0), or any
        // code other than 3, falls to the default and returns a TrackGroup.
        switch (this.OooO0o0) {
            case 3:
                return Rating.OooO00o(bundle);
            default:
                return TrackGroup.OooO00o(bundle);
        }
    }

    @Override
    public final void invoke(Object listener) {
        // The cast throws ClassCastException if the listener that ListenerSet passes in is not a
        // Player.Listener.
        OooO00o_2.OooO0OO((Player.Listener) listener);
    }
}
