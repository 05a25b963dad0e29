package com.applovin.impl.mediation;

/**
 * Mode 1 runs a pad task on the pool's thread; the registry entry it belongs to is kept with it.
 */
public final class OooOO0_2 implements Runnable {
    public final Runnable OooO0o0;
    public final Object OooO0o;
    public final int OooO0oO;

    public OooOO0_2(Runnable task, Object entry, int mode) {
        this.OooO0o0 = task;
        this.OooO0o = entry;
        this.OooO0oO = mode;
    }

    @Override
    public final void run() {
        OooO0o0.run();
    }
}
