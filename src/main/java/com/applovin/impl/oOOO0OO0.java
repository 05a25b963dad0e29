/*
 * Holds two objects for two callbacks. call opens the pad screen for a song from a music
 * fragment's love item handler and plays an entry animation. a() passes the first object and a
 * String to r0.
 */
package com.applovin.impl;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.MusicFragment;

public final class oOOO0OO0
    implements cc.a_2, com.fentavel.muse.pad.bit.statistics.utils.action.Action0
{

    public oOOO0OO0(Object obj, Object obj1)
    {
        OooO0o0 = obj;
        OooO0o = obj1;
    }

    @Override
    public final void a(Object obj)
    {
        // For this callback the second object must be a String, not a Song.
        r0.OoooOo0((s0.a_2)OooO0o0, (String)OooO0o, (s0)obj);
    }

    // Opens the pad screen for the song from the fragment's activity.
    @Override
    public final void call()
    {
        MusicFragment.LoveItemClickHandler listener = (MusicFragment.LoveItemClickHandler)OooO0o0;
        Song song = (Song)OooO0o;
        // The activity is read from the handler's fragment at call time.
        PadActivity.start(listener.fragment.getActivity(), song, "NORMAL_SONG");
        // The null check guards only the transition, since start has already received the activity
        // without a check.
        if (listener.fragment.getActivity() != null)
        {
            // The new screen slides in from the bottom, and the old one gets no exit animation.
            listener.fragment.getActivity().overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
        }
    }

    public final Object OooO0o0;
    public final Object OooO0o;
}
