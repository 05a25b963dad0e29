/*
 * Holds one target and an int tag and implements six callback interfaces. Only call reads the tag.
 * Every other method casts the target to the type its interface needs and passes it to a static
 * helper. A target of the wrong type for the method being called throws ClassCastException.
 */
package com.applovin.impl;

import android.content.Intent;

import androidx.arch.core.util.Function;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.skin.SkinActivity;
import com.fentavel.muse.pad.bit.ui.fragment.more.MoreFragment;
import com.github.dranorix.utils.action.MiddleAction0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import java.util.Objects;

import net.pubnative.lite.sdk.api.RequestManager;
import net.pubnative.lite.sdk.models.AdRequest;
import net.pubnative.lite.sdk.models.AdRequestFactory;

import app.stat.EventReporter;

public final class oOO0Oo00
    implements cc.a_2, Function, Action0, Continuation, ListenerSet.Event, AdRequestFactory.Callback
{

    /**
     * Stores the tag and target; the target's type is checked only when a callback casts it.
     */
    public oOO0Oo00(Object obj, int i)
    {
        OooO0o0 = i;
        OooO0o = obj;
    }

    @Override
    public final void a(Object obj)
    {
        r0.OoooOO0((s0.a_2)OooO0o, (s0)obj);
    }

    @Override
    public final Object apply(Object obj)
    {
        return com.applovin.impl.sdk.ad.b.OooO0O0((com.applovin.impl.sdk.ad.b)OooO0o, (ql)obj);
    }

    // OooO0o0 selects which action runs on the wrapped target.
    @Override
    public final void call()
    {
        // Tag 2 opens the skin screen from the more page. Every other tag runs the target as a
        // plain action.
        switch (OooO0o0)
        {
        case 2:
            MoreFragment moreFragment = (MoreFragment)OooO0o;
            int i = MoreFragment.DEFAULT_FLAG;
            // A null fragment throws here, before any event is reported or any screen is opened.
            Objects.requireNonNull(moreFragment);
            // The event is reported before the activity starts, so it is recorded even if starting
            // fails.
            EventReporter.reportEventWithTwoParams("normal_page", "more", "skin", "interaction", "click");
            Intent intent = new Intent(moreFragment.getContext(), SkinActivity.class);
            // Tags the launch with the page name "more" under key_page.
            intent.putExtra("key_page", "more");
            moreFragment.startActivity(intent);
            return;

        default:
            ((MiddleAction0)OooO0o).call();
            return;
        }
    }

    @Override
    public final void invoke(Object obj)
    {
        // Passes the stored state and the notified listener to the player helper for each
        // registered listener.
        SimpleBasePlayer.OooOOO0((SimpleBasePlayer.State)OooO0o, (Player.Listener)obj);
    }

    @Override
    public final void onRequestCreated(AdRequest adrequest)
    {
        // Hands the newly created request to the stored request manager.
        net.pubnative.lite.sdk.api.RequestManager.OooO00o((RequestManager)OooO0o, adrequest);
    }

    @Override
    public final Object then(Task task)
    {
        // Combines the stored task with the task that has just completed, through a Remote Config
        // helper.
        return FirebaseRemoteConfig.OooO0oo((Task)OooO0o, task);
    }

    public final int OooO0o0;
    public final Object OooO0o;
}
