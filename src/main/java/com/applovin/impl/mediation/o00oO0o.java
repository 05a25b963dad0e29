/*
 * Holds three objects and a mode, and passes the objects to one static method when run() is
 * called. Mode 0 passes them to g.OooO0OO as a response-parameter object and an Activity. Every
 * other mode passes them to InternalGAMAd.OooO00o with a Context and a load listener. The objects
 * are cast only inside run(), so a target of the wrong type fails there with a ClassCastException.
 */
package com.applovin.impl.mediation;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam.InternalLoadListener;

public final class o00oO0o implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;
    public final Object OooO0oo;

    public o00oO0o(Object first, Object second, Object third, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = first;
        this.OooO0oO = second;
        this.OooO0oo = third;
    }

    @Override
    public final void run() {
        // The mode chosen at construction selects which call is run.
        switch (OooO0o0) {
            case 0:
                g.OooO0OO((g) OooO0o, (MaxAdapterResponseParameters) OooO0oO, (Activity) OooO0oo);
                return;
            // Every mode other than 0 reaches this branch, so modes 1 and 7 behave the same.
            default:
                InternalGAMAd.OooO00o((InternalGAMAd) OooO0o, (Context) OooO0oO, (InternalLoadListener) OooO0oo);
                return;
        }
    }
}
