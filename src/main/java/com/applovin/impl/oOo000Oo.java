/*
 * Packs one of four deferred actions behind run(), chosen by the int passed last to the
 * constructor. The actions are: give an Exception to p1.a_2.OooO0O0, give a String to
 * com.applovin.impl.sdk.j.OooO0OO, run a task under a temporary thread name, or by default give an
 * Error to AdView.OooOO0o.
 */
package com.applovin.impl;

import com.google.common.base.Supplier;

import io.bidmachine.rendering.ad.view.AdView;

public final class oOo000Oo implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    public oOo000Oo(final Object object, final Object object2, final int classId) {
        this.OooO0o0 = classId;
        this.OooO0o = object;
        this.OooO0oO = object2;
    }

    // Runs the task selected by the index given at construction.
    @Override
    public final void run() {
        switch (this.OooO0o0) {
            case 0:
                p1.a_2.OooO0O0((p1.a_2) this.OooO0o, (Exception) this.OooO0oO);
            break;
            case 1:
                com.applovin.impl.sdk.j.OooO0OO((com.applovin.impl.sdk.j) this.OooO0o, (String) this.OooO0oO);
            break;
            case 2: {
                // Runs the task under the supplied thread name, then gives the thread its old name
                // back.
                Thread thread = Thread.currentThread();
                // The old name is captured before the rename so the finally block can restore it.
                String oldName = thread.getName();
                // The Supplier is asked for the name each time run() executes, so the name used is
                // its value at run time.
                thread.setName(((Supplier<String>) this.OooO0o).get());
                try {
                    ((Runnable) this.OooO0oO).run();
                } finally {
                    // Because this runs in finally, the name is restored even when the task
                    // throws, and the exception still propagates afterwards.
                    thread.setName(oldName);
                }
            }
            break;
            default:
                AdView.OooOO0o((AdView) this.OooO0o, (io.bidmachine.rendering.model.Error) this.OooO0oO);
            break;
        }
    }
}
