/*
 * Routes a cc.b callback with its z8 detail to a8.OooOOO0, and a wg.a_2 callback to g8.OooO00o,
 * casting the one stored target differently for each.
 */
package com.applovin.impl;

public final class Oooo0_2 implements cc.b, wg.a_2 {
    public final Object OooO0o0;

    public Oooo0_2(Object target) {
        this.OooO0o0 = target;
    }

    @Override // com.applovin.impl.cc.b
    public final void a(Object value, z8 detail) {
        a8.OooOOO0((nh) this.OooO0o0, (nh.c) value, detail);
    }

    @Override // com.applovin.impl.wg.a_2
    public final void a(wg item) {
        g8.OooO00o((g8) this.OooO0o0, (pl) item);
    }
}
