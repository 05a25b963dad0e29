/*
 * Handles a tap on a song row in SongAdapter, following the SecondSongAdapter handler but keyed by
 * the adapter's songType. After the debounce check it refreshes the song book page and logs the
 * display and click events. For a song that can go to the pad, it first shows the bottom player in
 * MainActivity, then hands the song to songSelectedAction or opens PadActivity. Any other song
 * opens GetSongDialog anchored at btn_to_pad.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.graphics.Rect;
import android.view.View;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action2;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.dialog.GetSongDialog;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;
import com.fentavel.muse.pad.bit.utils.ClickDebounce;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;

import app.stat.EventReporter;

public final class SongClickListener implements View.OnClickListener {
    public final SongAdapter adapter;
    public final Song song;

    @Override
    public final void onClick(View view) {
        // When ClickDebounce.isRepeatedKey is true for this view id with 1000L, nothing runs,
        // logging included.
        if (!ClickDebounce.isRepeatedKey(view.getId(), 1000L)) {
            MainActivity mainActivity = MainActivity.instance;
            if (mainActivity != null) {
                mainActivity.refreshSongBookPage();
            }
            // songType fills the slot the other handler gives to title; of the seven flags only
            // the first is true.
            DatabaseLogUtils.recordSongShow(this.song.getSongName(), this.adapter.songType, this.song.getCategory(), true, false, false, false, false, false, false);
            EventReporter.reportEventWithTwoParams("normal_page", "home_page", "song_click", "interaction", "click");
            EventReporter.reportEventWithTwoParams("normal_page", "home_page_pop", this.song.getSongName(), "interaction", "click");
            // The For You test uses category, while the closing events test songType against
            // "FOR_YOU_SONG"; a song with an empty name gets no for_you_song event.
            if (this.adapter.category.equals("For You")) {
                EventReporter.reportEventWithTwoParams("normal_page", "home_page", "for_you", "interaction", "click");
                if (!this.song.getSongName().isEmpty()) {
                    EventReporter.reportEventWithTwoParams("normal_page", "for_you_song", this.song.getSongName(), "interaction", "click");
                }
            }
            if (this.song.canToPad()) {
                MainActivity currentActivity = MainActivity.instance;
                if (currentActivity != null) {
                    // The bottom player is shown before either launch path, and only when the
                    // static MainActivity instance exists.
                    currentActivity.showBottomPlayer(this.song);
                }
                SongAdapter songAdapter = this.adapter;
                Action2<Song, String> action = songAdapter.songSelectedAction;
                // When set, songSelectedAction receives the song and songType, and no transition
                // is applied.
                if (action != null) {
                    action.call(this.song, songAdapter.songType);
                } else {
                    PadActivity.runOnUiWithSong(songAdapter.activity, this.song, songAdapter.songType);
                    this.adapter.activity.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                }
            } else {
                View toPadView = view.findViewById(R.id.btn_to_pad);
                Rect rect = new Rect();
                // For example, btn_to_pad at window position (40, 300) with size 60x60 gives
                // Rect(40, 300, 100, 360); if that view is absent, the dialog gets an empty Rect.
                if (toPadView != null) {
                    int[] location = new int[2];
                    toPadView.getLocationInWindow(location);
                    rect = new Rect(location[0], location[1], location[0] + toPadView.getWidth(), location[1] + toPadView.getHeight());
                }
                SongAdapter songAdapter = this.adapter;
                GetSongDialog.startDialog(songAdapter.activity, this.song, rect, songAdapter.songType);
                this.adapter.activity.overridePendingTransition(R.anim.dialog_in_from_bottom, R.anim.no_anim);
            }
            AbTestUtils.logSongEvent(2, "FOR_YOU_SONG".equals(this.adapter.songType));
            EventReporter.reportEvent("S_CLICK_SONG");
            if ("FOR_YOU_SONG".equals(this.adapter.songType)) {
                EventReporter.reportEvent("S_CLICK_FORYOU_SONG");
            }
        }
    }

    public SongClickListener(SongAdapter songAdapter, Song song) {
        this.adapter = songAdapter;
        this.song = song;
    }
}
