/*
 * Two-purpose callback with two untyped fields. As an Action0, it opens PadActivity for a song
 * from a MusicFragment with a short fade. As a ListenerSet.Event, it forwards both fields and the
 * listener to DefaultAnalyticsCollector.OoooOoO. The fields must match the casts of whichever
 * method is used.
 */
package app.listeners;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.MusicFragment;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.util.List;

public final class OpenSongAction implements Action0, ListenerSet.Event {
    public final Object fragment;
    public final Object song;

    public OpenSongAction(Object fragment, Object song) {
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void call() {
        MusicFragment musicFragment = (MusicFragment) fragment;
        final Song music = (Song) song;
        PadActivity.runOnUiWithSong(musicFragment.getActivity(), music, "NORMAL_SONG");
        // getActivity returns null once the fragment is detached, so the fade transition is
        // applied only while the fragment is attached.
        if (musicFragment.getActivity() != null) {
            musicFragment.getActivity().overridePendingTransition(R.anim.fade_in_short, R.anim.fade_out_short);
        }
    }

    /*bidmachine*/
    @Override
    public void invoke(Object listener) {
        // On this path, fragment must be an AnalyticsListener.EventTime and song must be a List.
        DefaultAnalyticsCollector.OoooOoO((AnalyticsListener.EventTime) this.fragment, (List)this.song, (AnalyticsListener) listener);
    }
}
