/*
 * Stateless adapter that passes consumed values to NameFormatter, rebuilds an m2 from a Bundle
 * through ja, and rebuilds a MediaItem live configuration from a Bundle; its three shared
 * instances are interchangeable.
 */
package com.applovin.impl;

import android.os.Bundle;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.util.Consumer;

import formatter.NameFormatter;

public final class o0OO0oO0
        implements m2.a_2, Bundleable.Creator, Consumer {

    @Override
    public final void accept(final Object value) {
        NameFormatter.accept(value);
    }

    @Override
    public final m2 a(final Bundle bundle) {
        return ja.OooO0O0(bundle);
    }

    @Override
    public final Bundleable fromBundle(final Bundle bundle) {
        return MediaItem.LiveConfiguration.OooO00o(bundle);
    }

    public static final o0OO0oO0 OooO0o0 = new o0OO0oO0();
    public static final o0OO0oO0 OooO0o = new o0OO0oO0();
    public static final o0OO0oO0 OooO0oO = new o0OO0oO0();
}
