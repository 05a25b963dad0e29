/*
 * Implements two unrelated interfaces over one target object. call expects a FestivalActivity: it
 * stores the received string as monthLabel and refreshes the price views. invoke expects a
 * PlayerHost and passes the listener to a static helper. A target of the other type makes either
 * method throw ClassCastException.
 */
package com.github.dranorix.activity;

import com.github.dranorix.utils.action.MiddleAction1;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.OooO00o_2;

import player.PlayerHost;

public final class FestivalUrlCallback implements MiddleAction1<String>, ListenerSet.Event {
    public final Object target;

    public FestivalUrlCallback(Object _target) {
        super();
        target = _target;
    }

    @Override
    public final void call(String content) {
        FestivalActivity festivalActivity = (FestivalActivity) target;
        festivalActivity.monthLabel = content;
        festivalActivity.refreshPriceViews();
    }

    @Override
    public final void invoke(Object listener) {
        OooO00o_2.OooOoOO((PlayerHost) target, (Player.Listener) listener);
    }
}
