/*
 * An action that opens a song with its source through PadActivity, using the fragment's activity.
 * It then sets a slide-in-from-bottom transition on that activity when the activity is not null.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import androidx.fragment.app.Fragment;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;

public final class SongOpenAction implements Action0 {
    public final SongBookFragment fragment;
    public final Song song;
    public final String source;

    public SongOpenAction(SongBookFragment songBookFragment, Song song, String source) {
        this.fragment = songBookFragment;
        this.song = song;
        this.source = source;
    }

    @Override
    public final void call() {
        Fragment songBookFragment = this.fragment;
        PadActivity.runOnUiWithSong(songBookFragment.getActivity(), this.song, this.source);
        // getActivity is null once the fragment is detached, and in that case the transition is
        // skipped.
        if (songBookFragment.getActivity() != null) {
            songBookFragment.getActivity().overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
        }
    }
}
