/*
 * Stateless adapter whose five shared instances all behave the same. Each interface method
 * forwards to one static helper: JSON parsing, restoring from a Bundle through mh and
 * Tracks.Group, building an i8 array through jf, and a Function that maps a ql through
 * AppLovinNativeAdImpl.
 */
package com.applovin.impl;

import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.Tracks;

public final class oO000O0O implements m2.a_2, Function, CrashlyticsReportJsonTransform.OooO00o_2, Bundleable.Creator, m8 {
    public static final oO000O0O OooO0o0 = new oO000O0O();
    public static final oO000O0O OooO0o = new oO000O0O();
    public static final oO000O0O OooO0oO = new oO000O0O();
    public static final oO000O0O OooO0oo = new oO000O0O();
    public static final oO000O0O OooO = new oO000O0O();

    @Override
    public Object OooO0O0(JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.OooO0OO(jsonReader);
    }

    @Override
    public m2 a(Bundle bundle) {
        return mh.OooO00o(bundle);
    }

    @Override
    public i8[] a() {
        return jf.OooO00o();
    }

    @Override
    public Object apply(Object obj) {
        // This Function requires a ql argument, and any other type throws ClassCastException.
        return AppLovinNativeAdImpl.OooO0O0((ql) obj);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Restores a single Tracks.Group, unlike the creator that rebuilds a whole Tracks.
        return Tracks.Group.OooO00o(bundle);
    }
}
