/*
 * Adapter with several roles: apply() passes a ql to ke and returns its result, OooO0O0 hands a
 * JsonReader to CrashlyticsReportJsonTransform, and fromBundle() rebuilds either a player position
 * or a timeline window, chosen by selector. The four presets differ only in that last choice.
 */
package com.applovin.impl;

import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.Timeline;

public final class o0o0000
        implements Function, CrashlyticsReportJsonTransform.OooO00o_2, Bundleable.Creator {

    public final int OooO0o0;

    public o0o0000(final int kind) {
        this.OooO0o0 = kind;
    }

    @Override
    public final Object apply(final Object value) {
        // value must be a ql; any other type throws ClassCastException.
        return ke.OooO00o((ql) value);
    }

    @Override
    public final Object OooO0O0(final JsonReader reader) {
        return CrashlyticsReportJsonTransform.OooO0OO(reader);
    }

    @Override
    public final Bundleable fromBundle(final Bundle bundle) {
        // Selector 2 returns a Player.PositionInfo; selectors 0, 1 and 3, and any other value,
        // return a Timeline.Window.
        switch (OooO0o0) {
            case 2 -> {
                return Player.PositionInfo.OooO00o(bundle);
            }

            default -> {
                return Timeline.Window.OooO00o(bundle);
            }
        }
    }

    public static final o0o0000 OooO0o = new o0o0000(0);
    public static final o0o0000 OooO0oO = new o0o0000(1);
    /**
     * OooO0oo (selector 2) is the only preset that rebuilds a PositionInfo.
     */
    public static final o0o0000 OooO0oo = new o0o0000(2);
    public static final o0o0000 OooO = new o0o0000(3);
}
