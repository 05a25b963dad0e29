/*
 * A Runnable that holds a target, two arguments and a selector, and on run() casts all three to
 * the parameter types of the selected static routine and calls it.
 */
package com.applovin.impl;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;

public final class o0O0OOOo implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;
    public final Object OooO0oo;

    public o0O0OOOo(final Object target, final Object first, final Object second, final int kind) {
        this.OooO0o0 = kind;
        this.OooO0o = target;
        this.OooO0oO = first;
        this.OooO0oo = second;
    }

    @Override
    public final void run() {
        // Selector 0 goes to gb; every other value takes the audio branch, where the objects must
        // be an EventDispatcher, a Format and a DecoderReuseEvaluation.
        switch (OooO0o0) {
            case 0 -> gb.OooO0OO((gb) OooO0o, (com.applovin.impl.sdk.ad.b) OooO0oO, (Runnable) OooO0oo);
            default ->
                    AudioRendererEventListener.EventDispatcher.OooO0Oo((AudioRendererEventListener.EventDispatcher) OooO0o, (Format) OooO0oO, (DecoderReuseEvaluation) OooO0oo);
        }
    }
}
