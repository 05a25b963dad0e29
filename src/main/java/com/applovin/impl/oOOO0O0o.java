package com.applovin.impl;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import java.util.Objects;

import app.ads.state.RewardedAdState;

public final class oOOO0O0o
    implements cc.a_2, com.fentavel.muse.pad.bit.statistics.utils.action.Action0
{

    public oOOO0O0o(Object obj, Object obj1)
    {
        OooO0o0 = obj;
        OooO0o = obj1;
    }

    @Override
    public final void a(Object obj)
    {
        r0.Oooo00o((s0.a_2)OooO0o0, (Exception)OooO0o, (s0)obj);
    }

    // Runs the optional action, then clears the state's reward callback.
    @Override
    public final void call()
    {
        RewardedAdState state = (RewardedAdState)OooO0o0;
        Action0 action = (Action0)OooO0o;
        Objects.requireNonNull(state);
        // A null action is skipped, yet the reward callback is still cleared.
        if (action != null)
        {
            action.call();
        }
        // Cleared only after the action has run, so the action still sees it set.
        state.rewardCallback = null;
    }

    public final Object OooO0o0;
    public final Object OooO0o;
}
