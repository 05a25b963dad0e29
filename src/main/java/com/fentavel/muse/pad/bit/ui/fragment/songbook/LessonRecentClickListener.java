/*
 * Handles a tap on a recent-lesson row by starting the lesson list for that row's song on the
 * adapter's Activity and setting a slide-in transition. Taps on items whose progress has no song
 * do nothing.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import app.game.result.LessonProgress;

import android.app.Activity;
import android.view.View;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.ui.activity.lession.StartLessionListRunnable;

import java.util.Objects;

public final class LessonRecentClickListener implements View.OnClickListener {
    public final LessonRecentAdapter adapter;
    public final LessonProgress item;

    @Override
    public final void onClick(View view) {
        LessonRecentAdapter lessonRecentAdapter = this.adapter;
        LessonProgress lessonProgress = this.item;
        Objects.requireNonNull(lessonRecentAdapter);
        Song song = lessonProgress.song;
        if (song != null) {
            Activity activity = lessonRecentAdapter.activity;
            Long value = song.getSongId();
            String songName = lessonProgress.song.getSongName();
            if (activity != null) {
                // The start request is posted through runOnUiThread with the song id and name, so
                // it only goes out when the adapter holds an Activity.
                activity.runOnUiThread(new StartLessionListRunnable(activity, value, songName, ""));
            }
            activity = lessonRecentAdapter.activity;
            // This runs after the start request so the left slide-in and the still exit animation
            // are set for the switch that follows.
            activity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.no_anim);
        }
    }

    public LessonRecentClickListener(LessonRecentAdapter lessonRecentAdapter, LessonProgress lessonProgress) {
        this.adapter = lessonRecentAdapter;
        this.item = lessonProgress;
    }
}
