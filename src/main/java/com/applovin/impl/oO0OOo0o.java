/*
 * A stateless callback shared by three identical instances. It restores an nh.b from a Bundle,
 * ignores deferred providers, and tells a player listener that the first frame was rendered.
 */
package com.applovin.impl;

import android.os.Bundle;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;

public final class oO0OOo0o
    implements m2.a_2, Deferred.DeferredHandler, ListenerSet.Event
{

    public oO0OOo0o() {}

    @Override
    public final m2 a(Bundle bundle)
    {
        return nh.b.OooO00o(bundle);
    }

    @Override
    public final void handle(Provider provider) {}

    @Override
    public final void invoke(Object obj)
    {
        ((Player.Listener)obj).onRenderedFirstFrame();
    }

    public static final oO0OOo0o OooO0o0 = new oO0OOo0o();
    public static final oO0OOo0o OooO0o = new oO0OOo0o();
    public static final oO0OOo0o OooO0oO = new oO0OOo0o();
}
