/*
 * Adapter that passes an fd to id to get an int, and rebuilds an m2 from a Bundle with a factory
 * picked by selector.
 */
package com.applovin.impl;

import android.os.Bundle;

public final class o0OO00OO implements id.g, m2.a_2 {

    public final int OooO0o0;

    public o0OO00OO(final int kind) {
        this.OooO0o0 = kind;
    }

    @Override
    public final int a(final Object value) {
        return id.OooO0O0((fd) value);
    }

    @Override
    public final m2 a(final Bundle bundle) {
        // Selector 1 reads the Bundle with u; selectors 0 and 2, and any other value, use yq.
        switch (OooO0o0) {
            case 1 -> {
                return u.OooO00o(bundle);
            }
            default -> {
                return yq.OooO00o(bundle);
            }
        }
    }

    public static final o0OO00OO OooO0o = new o0OO00OO(0);
    public static final o0OO00OO OooO0oO = new o0OO00OO(1);
    public static final o0OO00OO OooO0oo = new o0OO00OO(2);
}
