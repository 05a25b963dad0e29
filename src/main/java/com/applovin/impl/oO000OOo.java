/*
 * Wraps one object and exposes it through three listener interfaces. Each callback casts the same
 * stored object to a different type, so only the callback that matches the wrapped object's type
 * can run without ClassCastException.
 */
package com.applovin.impl;

import android.view.View;

import com.mobilefuse.sdk.ad.rendering.ExtendedController;
import com.mobilefuse.sdk.mraid.MraidAdRenderer;

public final class oO000OOo implements com.applovin.impl.sdk.g.c, cc.a_2, ExtendedController.AdCloseListener {
    public final Object OooO0o0;

    public oO000OOo(Object obj) {
        this.OooO0o0 = obj;
    }

    @Override
    public final void a(View view) {
        n9.OooO0O0((n9) this.OooO0o0, view);
    }

    @Override
    public final void a(Object obj) {
        r0.OooOoO((s0.a_2) this.OooO0o0, (s0) obj);
    }

    @Override
    public final void onAdClosed() {
        MraidAdRenderer.OooO0o0((MraidAdRenderer) this.OooO0o0);
    }
}
