/*
 * Handles a tap on a song cover in the AddSongAdapter list. After the debounce and activity
 * checks, it logs a song-show record and two click events. A song that canToPad rejects opens
 * GetSongDialog, anchored at the cover's on-screen bounds. Any other song is shown in
 * MainActivity's bottom player and opened in PadActivity.
 */
package com.fentavel.muse.pad.bit.ui.activity.Setting;

import android.graphics.Rect;
import android.view.View;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.dialog.GetSongDialog;
import com.fentavel.muse.pad.bit.utils.ClickDebounce;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.view.CoverView;

import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.R;
import java.util.Objects;

public final class SongClickListener implements View.OnClickListener {
    public final AddSongAdapter adapter;
    public final CoverView coverView;
    public final Song song;

    @Override
    public final void onClick(View view) {
        AddSongAdapter addSongAdapter = this.adapter;
        Song song = this.song;
        View coverView = this.coverView;
        Objects.requireNonNull(addSongAdapter);
        // Returns early for a tap that ClickDebounce.isRepeatedKey flags for this view id with a
        // 1000 ms window, or when the adapter's activity is null, destroyed or finishing, since
        // both branches below open screens from it.
        if (ClickDebounce.isRepeatedKey(view.getId(), 1000L) || addSongAdapter.activity == null || addSongAdapter.activity.isDestroyed() || addSongAdapter.activity.isFinishing()) {
            return;
        }
        // This is the same recordSongShow call as in SongPreviewClickListener, except that the
        // true flag is the first boolean here and the second there.
        DatabaseLogUtils.recordSongShow(song.getSongName(), addSongAdapter.defaultSongType, song.getCategory(), true, false, false, false, false, false, false);
        EventReporter.reportEventWithTwoParams("normal_page", "home_page", "song_click", "interaction", "click");
        EventReporter.reportEventWithTwoParams("normal_page", "home_page_pop", song.getSongName(), "interaction", "click");
        if (!song.canToPad()) {
            // The dialog gets the cover's bounds in window coordinates: a 120x120 cover at (40,
            // 300) gives Rect(40, 300, 160, 420).
            Rect rect = new Rect();
            int[] location = new int[2];
            coverView.getLocationInWindow(location);
            rect.set(location[0], location[1], location[0] + coverView.getWidth(), location[1] + coverView.getHeight());
            GetSongDialog.startDialog(addSongAdapter.activity, song, rect, addSongAdapter.defaultSongType);
            addSongAdapter.activity.overridePendingTransition(R.anim.dialog_in_from_bottom, R.anim.no_anim);
            return;
        }
        // MainActivity.instance may be null, in which case only PadActivity is opened.
        MainActivity mainActivity = MainActivity.instance;
        if (mainActivity != null) {
            mainActivity.showBottomPlayer(song);
        }
        PadActivity.runOnUiWithSong(addSongAdapter.activity, song, addSongAdapter.defaultSongType);
        addSongAdapter.activity.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
    }

    public SongClickListener(AddSongAdapter addSongAdapter, Song song, CoverView coverView) {
        this.adapter = addSongAdapter;
        this.song = song;
        this.coverView = coverView;
    }
}
