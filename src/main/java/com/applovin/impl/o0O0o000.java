/*
 * Stateless adapter that rebuilds an m2 from a Bundle through go and, as a function, passes a Long
 * to PageAPadItem.increment; with no fields, its two shared instances behave identically.
 */
package com.applovin.impl;

import android.os.Bundle;

import com.fentavel.muse.pad.bit.ui.activity.padactivity.pad.PageAPadItem;

import app.function.ThrowingFunction;

public final class o0O0o000 implements m2.a_2, ThrowingFunction {

    @Override
    public final m2 a(final Bundle bundle) {
        return go.OooO00o(bundle);
    }

    @Override
    public final Object apply(final Object value) {
        // value must be a Long; any other type throws ClassCastException.
        return PageAPadItem.increment((Long) value);
    }

    public static final o0O0o000 OooO0o0 = new o0O0o000();
    public static final o0O0o000 OooO0o = new o0O0o000();
}
