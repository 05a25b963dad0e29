/*
 * Stores an object and a flag for two callback roles. a() forwards both, with its argument, to
 * r0.OooooO0. call() treats the object as a GamePadActivity and, only when the flag is true, posts
 * an OooOoo.o0000O00_2 built with the activity and 1 to its mainHandler.
 */
package com.applovin.impl;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;

import java.util.Objects;

public final class oOOOoo00 implements cc.a_2, Action0 {
    public final Object OooO0o;
    public final boolean OooO0o0;

    public oOOOoo00(Object object, boolean flag) {
        this.OooO0o = object;
        this.OooO0o0 = flag;
    }

    @Override
    public final void a(Object object) {
        r0.OooooO0((s0.a_2) this.OooO0o, this.OooO0o0,
            (s0) object);
    }

    @Override
    public final void call() {
        GamePadActivity activity = (GamePadActivity) this.OooO0o;
        boolean shouldPost = this.OooO0o0;
        final int DEFAULT_VALUE = GamePadActivity.DEFAULT_VALUE;
        // This throws NullPointerException for a null activity even when the flag is false.
        Objects.requireNonNull(activity);
        if (shouldPost) {
            // Posting queues the task on the handler's thread instead of running it inside call().
            activity.mainHandler.post(new OooOoo.o0000O00_2(activity, 1));
        }
    }
}
