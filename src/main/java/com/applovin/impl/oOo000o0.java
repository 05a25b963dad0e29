/*
 * Defers a call with a stored object and a long to run(). Index 0 goes to p1.a_2.OooO0Oo; any
 * other index goes to u9.OooO0O0, with the object cast to com.applovin.impl.adview.l.
 */
package com.applovin.impl;

public final class oOo000o0 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0oO;
    public final long OooO0o;

    /**
     * The long is stored as given and passed unchanged to whichever branch runs.
     */
    public oOo000o0(Object object, long timestamp, int value) {
        this.OooO0o0 = value;
        this.OooO0oO = object;
        this.OooO0o = timestamp;
    }

    // Runs the task selected by the index given at construction.
    @Override
    public final void run() {
        switch (this.OooO0o0) {
            case 0:
                p1.a_2.OooO0Oo((p1.a_2) this.OooO0oO, this.OooO0o);
            break;
            default:
                u9.OooO0O0((com.applovin.impl.adview.l) this.OooO0oO, this.OooO0o);
            break;
        }
    }
}
