/*
 * Runnable that applies one of two static calls to the stored object, picked by the int passed at
 * construction.
 */
package com.applovin.impl;

public final class oO000 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public oO000(Object obj, int i) {
        this.OooO0o0 = i;
        this.OooO0o = obj;
    }

    @Override
    public final void run() {
        // Code 0 casts the object to mg and any other code casts it to s9, so a mismatched object
        // throws ClassCastException only when run.
        switch (this.OooO0o0) {
            case 0:
                mg.OooO00o((mg) this.OooO0o);
                return;
            default:
                s9.OooOOO0((s9) this.OooO0o);
                return;
        }
    }
}
