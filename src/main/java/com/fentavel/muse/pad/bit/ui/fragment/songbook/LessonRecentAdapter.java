/*
 * Binds each LessonProgress to a recent-lesson row. Each row gets its cover and title from the
 * song, a progress bar coloured from the active skin or the app colours, a step counter, a divider
 * whose visibility depends on position, and a click handler. The Activity passed in is kept in a
 * public field. The adapter uses it to resolve colours, and LessonRecentClickListener uses it to
 * launch the lesson list.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import app.game.result.LessonProgress;
import app.skin.SkinManager;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.view.CoverView;
import com.fentavel.muse.pad.bit.view.LoadingProgressView;

import java.util.List;

public class LessonRecentAdapter extends BaseQuickAdapter<LessonProgress, BaseViewHolder> {
    public Activity activity;

    public LessonRecentAdapter(Activity activity,@Nullable List<LessonProgress> data) {
        super(R.layout.item_lesson_recent, data);
        this.activity = activity;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder viewHolder, LessonProgress lessonProgress) {
        // Cover and title are set only when a song is attached; otherwise those views are left
        // untouched.
        if (lessonProgress.song != null) {
            CoverView coverView = viewHolder.getView(R.id.iv_cover);
            coverView.setSrcPath(lessonProgress.song.getImageUrl());
            viewHolder.setText(R.id.tv_title, lessonProgress.song.getSongName());
        }

        LoadingProgressView progressView = viewHolder.getView(R.id.lpv);
        int color1, color2;
        // A non-default skin supplies both colours by key, falling back to the same app colours
        // that the default branch uses.
        if (!SkinManager.getInstance().usingDefault) {
            color2 = SkinManager.getInstance().getColor("skin_main_song_text_color_2", activity.getResources().getColor(R.color.lesson_progress_color));
            progressView.setProgressBackgroundColor(color2);
            color1 = SkinManager.getInstance().getColor("skin_main_song_text_color_1", activity.getResources().getColor(R.color.lesson_select_color));
            progressView.setProgressColor(color1);
        } else {
            progressView.setProgressBackgroundColor(activity.getResources().getColor(R.color.lesson_progress_color));
            progressView.setProgressColor(activity.getResources().getColor(R.color.lesson_select_color));
        }
        // The percentage is completed over total as a float, so 2 of 5 gives 40; the label shows
        // the next step, so the same item reads "3/5".
        progressView.setProgress(lessonProgress.completedCount * 100f / lessonProgress.totalCount);
        viewHolder.setText(R.id.tv_process, String.format("%s/%s", lessonProgress.completedCount + 1, lessonProgress.totalCount));

        View ll_content = viewHolder.getView(R.id.ll_content);
        View line = viewHolder.getView(R.id.line);
        // The first row's divider is INVISIBLE and keeps its space; every other row uses GONE and
        // takes no space.
        if (viewHolder.getLayoutPosition() == 0) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }

        ll_content.setOnClickListener(new LessonRecentClickListener(this, lessonProgress));
    }
}
