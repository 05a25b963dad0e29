/*
 * Runnable that runs og.OooOOO on the stored object for code 0 and t9.OooOO0o for any other code.
 */
package com.applovin.impl;

public final class oO00OOo0 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public oO00OOo0(Object obj, int i) {
        this.OooO0o0 = i;
        this.OooO0o = obj;
    }

    @Override
    public final void run() {
        // The cast to og or t9 happens at run time, so a mismatched object throws
        // ClassCastException only then.
        switch (this.OooO0o0) {
            case 0:
                og.OooOOO((og) this.OooO0o);
                return;
            default:
                t9.OooOO0o((t9) this.OooO0o);
                return;
        }
    }
}
