/*
 * Runnable whose index selects which static helper receives the stored target: 0 goes to gb, 1 to
 * og, and any other value to t9, with the target cast to the matching type.
 */
package com.applovin.impl;

public final class o0O0OO0 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public o0O0OO0(Object target, int index) {
        this.OooO0o0 = index;
        this.OooO0o = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0o0) {
            case 0:
                gb.OooO0o0((gb) this.OooO0o);
                return;
            case 1:
                og.OooOOO0((og) this.OooO0o);
                return;
            default:
                t9.OooOOO0((t9) this.OooO0o);
                return;
        }
    }
}
