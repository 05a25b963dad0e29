/*
 * A Runnable that defers one call on a target with one argument, picked by selector: 0 passes a
 * WebView to ig, 1 passes an SDK initialization listener to sdk.k, and any other value passes a
 * String to the html a_2 routine. Both stored objects must match the casts of the chosen branch,
 * or run() throws ClassCastException.
 */
package com.applovin.impl;

import android.webkit.WebView;

import com.applovin.sdk.AppLovinSdk;

public final class o0OO0 implements Runnable {

    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    public o0OO0(final Object target, final Object arg, final int kind) {
        this.OooO0o0 = kind;
        this.OooO0o = target;
        this.OooO0oO = arg;
    }

    @Override
    public final void run() {
        switch (OooO0o0) {
            case 0 -> ig.OooO0O0((ig) OooO0o, (WebView) OooO0oO);
            case 1 -> com.applovin.impl.sdk.k.OooO00o((com.applovin.impl.sdk.k) OooO0o, (AppLovinSdk.SdkInitializationListener) OooO0oO);
            default -> io.bidmachine.rendering.internal.adform.html.a_2.OooO0O0((io.bidmachine.rendering.internal.adform.html.a_2) OooO0o, (String) OooO0oO);
        }
    }
}
