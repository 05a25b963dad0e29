/*
 * Pairs a target object with an int so one instance can act as either of two callbacks. As an
 * Action0, call() finishes the target as a GamePadActivity and then posts an ActionEvent built
 * from its position, the int and the constant 2. As a cc.a_2, a() passes both stored values and
 * its argument to r0.Oooo0o0.
 */
package com.applovin.impl;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;

import events.ActionEvent;

import org.greenrobot.eventbus.EventBus;

public final class oOOO0OOO implements cc.a_2, Action0 {
    public final Object OooO0o;
    public final int OooO0o0;

    @Override
    public final void call() {
        // This path works only when the instance was built with a GamePadActivity; any other
        // object makes this cast throw ClassCastException.
        GamePadActivity activity = (GamePadActivity) this.OooO0o;
        int requestCode = this.OooO0o0;
        final int DEFAULT_VALUE = GamePadActivity.DEFAULT_VALUE;
        // Finishing comes before the post, so every EventBus subscriber receives the event after
        // the activity was asked to finish.
        activity.finish();
        EventBus.getDefault().post(new ActionEvent(activity.position, requestCode, 2));
    }

    public oOOO0OOO(Object object, int value) {
        this.OooO0o = object;
        this.OooO0o0 = value;
    }

    @Override
    public final void a(Object object) {
        r0.Oooo0o0((s0.a_2) this.OooO0o, this.OooO0o0,
            (s0) object);
    }
}
