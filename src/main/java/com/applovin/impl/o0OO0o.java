/*
 * Adapter for several factory and consumer callbacks. a(Bundle), a() and fromBundle() always call
 * the same static routines, and only accept() reads the selector, so the five shared instances
 * differ only in how accept() treats its value.
 */
package com.applovin.impl;

import android.os.Bundle;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.source.SampleQueue;

public final class o0OO0o implements m8, m2.a_2, p4, Bundleable.Creator, Consumer {

    public final int OooO0o0;

    public o0OO0o(final int kind) {
        this.OooO0o0 = kind;
    }

    @Override
    public final m2 a(final Bundle bundle) {
        return p6.OooO00o(bundle);
    }

    @Override
    public final i8[] a() {
        return j0.OooO00o();
    }

    @Override
    public final void accept(final Object value) {
        // Selector 2 expects a y6.a_2 and calls its a(); every other selector expects a
        // SampleQueue.OooO0OO_2 and passes it to SampleQueue, so value must match the instance
        // used.
        switch (OooO0o0) {
            case 2 -> {
                ((y6.a_2) value).a();
            }

            default -> SampleQueue.OooO00o((SampleQueue.OooO0OO_2) value);
        }
    }

    @Override
    public final Bundleable fromBundle(final Bundle bundle) {
        return MediaItem.DrmConfiguration.OooO00o(bundle);
    }

    public static final o0OO0o OooO0o = new o0OO0o(0);
    public static final o0OO0o OooO0oO = new o0OO0o(1);
    /**
     * The only preset with selector 2, so it is the only one whose accept() takes the y6.a_2 path.
     */
    public static final o0OO0o OooO0oo = new o0OO0o(2);
    public static final o0OO0o OooO = new o0OO0o(3);
    public static final o0OO0o OooOO0 = new o0OO0o(4);
}
