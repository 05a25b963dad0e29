/*
 * A Runnable that stores a target, one argument and a selector. On run() it casts both to the
 * parameter types of the chosen routine: selector 0 passes a Runnable to h1, 1 passes an
 * AppLovinAdDisplayListener and an AppLovinAd to bc, and any other value passes a y6 to y6.a_2.
 */
package com.applovin.impl;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class o0oOo0O0 implements Runnable {

    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    public o0oOo0O0(final Object target, final Object arg, final int kind) {
        this.OooO0o0 = kind;
        this.OooO0o = target;
        this.OooO0oO = arg;
    }

    @Override
    public final void run() {
        switch (OooO0o0) {
            case 0 -> h1.OooO00o((h1) OooO0o, (Runnable) OooO0oO);
            case 1 -> bc.OooOOO((AppLovinAdDisplayListener) OooO0o, (AppLovinAd) OooO0oO);
            default -> y6.a_2.OooO0Oo((y6.a_2) OooO0o, (y6) OooO0oO);
        }
    }
}
