/*
 * Holds two objects for two callback interfaces. Each callback casts both objects to the types it
 * needs and passes them, along with its own arguments, to a static helper.
 */
package com.applovin.impl;

public final class oOO
    implements cc.a_2, zb.a_2
{

    public oOO(Object obj, Object obj1)
    {
        OooO0o0 = obj;
        OooO0o = obj1;
    }

    @Override
    public final void a(hb hb1, yb yb1)
    {
        // Expects the first object to be a vn and the second an sdk k; a mismatch throws
        // ClassCastException.
        vn.OooO00o((vn)OooO0o0, (com.applovin.impl.sdk.k)OooO0o, hb1, yb1);
    }

    @Override
    public final void a(Object obj)
    {
        // Here the second object must be an Exception, so one instance cannot satisfy both
        // callbacks' casts.
        r0.Oooo0O0((s0.a_2)OooO0o0, (Exception)OooO0o, (s0)obj);
    }

    public final Object OooO0o0;
    public final Object OooO0o;
}
