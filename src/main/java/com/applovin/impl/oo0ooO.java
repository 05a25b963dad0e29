/*
 * Two field-free, interchangeable instances serve two lookups: a(Object) returns id.OooO0OO's int
 * for an fd, and a(Bundle) rebuilds an m2 through u.a_2.OooO00o.
 */
package com.applovin.impl;

import android.os.Bundle;

public final class oo0ooO implements m2.a_2, id.g {
    public static final oo0ooO OooO0o0 = new oo0ooO();
    public static final oo0ooO OooO0o = new oo0ooO();

    @Override
    public final int a(Object object) {
        return id.OooO0OO((fd) object);
    }

    @Override
    public final m2 a(Bundle bundle) {
        return u.a_2.OooO00o(bundle);
    }
}
