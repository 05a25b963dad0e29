package com.applovin.impl;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;

/**
 * Runs once the song book's interstitial is over: opens the chosen song's pad, as a tap without
 * an ad does.
 */
public final class o00OO00O_2 implements Action0 {
    public final Object OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    public o00OO00O_2(Object fragment, Object song, Object text) {
        this.OooO0o0 = fragment;
        this.OooO0o = song;
        this.OooO0oO = text;
    }

    @Override
    public final void call() {
        SongBookFragment fragment = (SongBookFragment) OooO0o0;
        // A detached fragment has no activity to start the pad from.
        if (fragment.getActivity() == null) {
            return;
        }
        PadActivity.runOnUiWithSong(fragment.getActivity(), (Song) OooO0o, (String) OooO0oO);
        fragment.getActivity().overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
    }
}
