/*
 * Stateless adapter that implements four single-method interfaces, each forwarding to one static
 * factory or conversion. The class has no fields, so its four shared instances behave identically
 * and differ only in identity.
 */
package com.applovin.impl;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.Tracks;

public final class oO00000o implements m8, CrashlyticsReportJsonTransform.OooO00o_2, Transformer, Bundleable.Creator {
    public static final oO00000o OooO0o0 = new oO00000o();
    public static final oO00000o OooO0o = new oO00000o();
    public static final oO00000o OooO0oO = new oO00000o();
    public static final oO00000o OooO0oo = new oO00000o();

    @Override
    public final Object OooO0O0(JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.OooO0o0(jsonReader);
    }

    @Override
    public final i8[] a() {
        return l.OooO00o();
    }

    @Override
    public final Object apply(Object obj) {
        // Transformer.apply expects a MessagingClientEventExtension, and any other type throws
        // ClassCastException. The result is that message serialized to a byte array.
        return ((MessagingClientEventExtension) obj).toByteArray();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Rebuilds a whole Tracks object from the Bundle, whereas the creator that uses
        // Tracks.Group restores a single group.
        return Tracks.OooO00o(bundle);
    }
}
