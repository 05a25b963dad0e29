/*
 * Callback object with several roles: it rebuilds an m2 from a Bundle through k6.d, rebuilds a
 * rating from a Bundle, supplies TS extractors, gets a version string from a Context through
 * FirebaseCommonRegistrar, and calls pause() on an io.bidmachine.rendering.internal.m. Only
 * fromBundle() reads the selector, so the six presets differ only in the rating type they rebuild.
 */
package com.applovin.impl;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.PercentageRating;
import io.bidmachine.media3.common.StarRating;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.ts.TsExtractor;
import io.bidmachine.rendering.utils.Executable;

public final class o0OOOO00
        implements m2.a_2, LibraryVersionComponent.VersionExtractor, Bundleable.Creator, ExtractorsFactory, Executable {

    public final int OooO0o0;

    public o0OOOO00(final int kind) {
        this.OooO0o0 = kind;
    }

    @Override
    public final m2 a(final Bundle bundle) {
        return k6.d.OooO0O0(bundle);
    }

    @Override
    public final Bundleable fromBundle(final Bundle bundle) {
        // Selector 2 rebuilds a PercentageRating; selectors 0, 1 and 3 to 5, and any other value,
        // rebuild a StarRating.
        switch (OooO0o0) {
            case 2 -> {
                return PercentageRating.OooO0O0(bundle);
            }

            default -> {
                return StarRating.OooO0O0(bundle);
            }
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        return TsExtractor.OooO00o();
    }

    /**
     * value must be a Context; any other type throws ClassCastException at the cast.
     */
    @Override
    public final String extract(final Object value) {
        return FirebaseCommonRegistrar.OooO0Oo((Context) value);
    }

    /**
     * value must be an io.bidmachine.rendering.internal.m, because pause() is called on it after
     * an unchecked cast.
     */
    @Override
    public final void execute(final Object value) {
        ((io.bidmachine.rendering.internal.m) value).pause();
    }

    public static final o0OOOO00 OooO0o = new o0OOOO00(0);
    public static final o0OOOO00 OooO0oO = new o0OOOO00(1);
    /**
     * OooO0oo has selector 2, so it is the only preset that rebuilds a PercentageRating.
     */
    public static final o0OOOO00 OooO0oo = new o0OOOO00(2);
    public static final o0OOOO00 OooO = new o0OOOO00(3);
    public static final o0OOOO00 OooOO0 = new o0OOOO00(4);
    public static final o0OOOO00 OooOO0O = new o0OOOO00(5);
}
