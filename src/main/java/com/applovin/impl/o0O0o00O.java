/*
 * Stateless adapter that supplies an extension constructor from DefaultExtractorsFactory and
 * rebuilds an m2 from a Bundle through go.b; with no fields, its two shared instances are
 * interchangeable.
 */
package com.applovin.impl;

import android.os.Bundle;

import io.bidmachine.media3.extractor.DefaultExtractorsFactory;

import java.lang.reflect.Constructor;

public final class o0O0o00O
        implements m2.a_2, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {

    @Override
    public final Constructor getConstructor() {
        return DefaultExtractorsFactory.OooO00o();
    }

    @Override
    public final m2 a(final Bundle bundle) {
        return go.b.OooO00o(bundle);
    }

    public static final o0O0o00O OooO0o0 = new o0O0o00O();
    public static final o0O0o00O OooO0o = new o0O0o00O();
}
