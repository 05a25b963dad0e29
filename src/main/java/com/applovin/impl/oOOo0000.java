/*
 * Holds an object and an int. Each of its two callbacks forwards them, plus its own argument, to a
 * static method: r0.OooooOO when used as a cc.a_2, or OooO00o_2.OooO with a Player.Listener when
 * used as a ListenerSet.Event.
 */
package com.applovin.impl;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.OooO00o_2;

public final class oOOo0000 implements cc.a_2, ListenerSet.Event {
    public final Object OooO0o;
    public final int OooO0o0;

    public oOOo0000(Object object, int value) {
        this.OooO0o = object;
        this.OooO0o0 = value;
    }

    @Override
    public final void a(Object object) {
        r0.OooooOO((s0.a_2) this.OooO0o, this.OooO0o0,
            (s0) object);
    }

    @Override
    public final void invoke(Object object) {
        OooO00o_2.OooO((o000OoOo.oo00oO_2) this.OooO0o, this.OooO0o0,
            (Player.Listener) object);
    }
}
