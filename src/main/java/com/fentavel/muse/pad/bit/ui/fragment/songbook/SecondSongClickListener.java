/*
 * Handles a tap on a song row in SecondSongAdapter. After a debounce check it refreshes the main
 * song book page and logs the display plus several analytics events. A song that can go to the pad
 * is opened through the adapter's songSelectedAction if one is set, or else through PadActivity.
 * Any other song opens GetSongDialog anchored at the row's btn_to_pad. The handler reads the
 * adapter's title, category and activity, so those must be set before clicks arrive.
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

public final class SecondSongClickListener implements View.OnClickListener {
    public final SecondSongAdapter adapter;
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
            // Of the seven trailing flags only the first is true here, where the play handler sets
            // the second instead.
            DatabaseLogUtils.recordSongShow(this.song.getSongName(), this.adapter.title, this.song.getCategory(), true, false, false, false, false, false, false);
            EventReporter.reportEventWithTwoParams("normal_page", "home_page", "song_click", "interaction", "click");
            EventReporter.reportEventWithTwoParams("normal_page", "home_page_pop", this.song.getSongName(), "interaction", "click");
            // Here category is compared to "For You", while the closing events test title against
            // "FOR_YOU_SONG"; an empty song name skips the per-song event.
            if (this.adapter.category.equals("For You")) {
                EventReporter.reportEventWithTwoParams("normal_page", "home_page", "for_you", "interaction", "click");
                if (!this.song.getSongName().isEmpty()) {
                    EventReporter.reportEventWithTwoParams("normal_page", "for_you_song", this.song.getSongName(), "interaction", "click");
                }
            }
            if (this.song.canToPad()) {
                SecondSongAdapter secondSongAdapter = this.adapter;
                Action2<Song, String> action = secondSongAdapter.songSelectedAction;
                // A registered songSelectedAction replaces the default PadActivity launch and its
                // transition.
                if (action != null) {
                    action.call(this.song, secondSongAdapter.title);
                } else {
                    PadActivity.runOnUiWithSong(secondSongAdapter.activity, this.song, secondSongAdapter.title);
                    this.adapter.activity.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                }
            } else {
                View toPadView = view.findViewById(R.id.btn_to_pad);
                Rect rect = new Rect();
                // The dialog anchor is btn_to_pad's rectangle in the window: at (100, 200) with
                // size 80x40 it becomes Rect(100, 200, 180, 240), and without that view an empty
                // Rect is passed.
                if (toPadView != null) {
                    int[] location = new int[2];
                    toPadView.getLocationInWindow(location);
                    rect = new Rect(location[0], location[1], location[0] + toPadView.getWidth(), location[1] + toPadView.getHeight());
                }
                SecondSongAdapter secondSongAdapter = this.adapter;
                GetSongDialog.startDialog(secondSongAdapter.activity, this.song, rect, secondSongAdapter.title);
                this.adapter.activity.overridePendingTransition(R.anim.dialog_in_from_bottom, R.anim.no_anim);
            }
            AbTestUtils.logSongEvent(2, "FOR_YOU_SONG".equals(this.adapter.title));
            EventReporter.reportEvent("S_CLICK_SONG");
            if ("FOR_YOU_SONG".equals(this.adapter.title)) {
                EventReporter.reportEvent("S_CLICK_FORYOU_SONG");
            }
        }
    }

    public SecondSongClickListener(SecondSongAdapter secondSongAdapter, Song song) {
        this.adapter = secondSongAdapter;
        this.song = song;
    }
}
