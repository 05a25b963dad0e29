/*
 * Defers a call with three stored objects to run(). Index 0 passes them to p1.a_2.OooO0oo. Any
 * other index passes them to com.applovin.impl.sdk.j.OooO00o as a consent-dialog dismiss listener
 * and an Activity.
 */
package com.applovin.impl;

import android.app.Activity;

import com.applovin.sdk.AppLovinUserService;

public final class oOo0000O implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;
    public final Object OooO0oo;

    /**
     * The index is the last constructor parameter, yet run() switches on it. The three objects
     * keep their order in both branches.
     */
    public oOo0000O(Object object, Object object2, Object object3, int value) {
        this.OooO0o0 = value;
        this.OooO0o = object;
        this.OooO0oO = object2;
        this.OooO0oo = object3;
    }

    // Runs the task selected by the index given at construction.
    @Override
    public final void run() {
        switch (this.OooO0o0) {
            case 0:
                p1.a_2.OooO0oo((p1.a_2) this.OooO0o, (d9) this.OooO0oO, (o5) this.OooO0oo);
            break;
            default:
                com.applovin.impl.sdk.j.OooO00o((com.applovin.impl.sdk.j) this.OooO0o,
                    (AppLovinUserService.OnConsentDialogDismissListener) this.OooO0oO,
                    (Activity) this.OooO0oo);
            break;
        }
    }
}
