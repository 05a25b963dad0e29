package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.view.View;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import app.game.result.LessonProgress;

import java.util.List;

/**
 * Receives the first load of the recently played lessons, puts them in the fragment's
 * recentSongs and shows the recent row when it holds any.
 */
public final class RecentLessonsObserver implements Observer<List<LessonProgress>> {
    public final SongBookFragment fragment;

    public RecentLessonsObserver(SongBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public final void onNext(@NonNull List<LessonProgress> lessons) {
        this.fragment.recentSongs.clear();
        this.fragment.recentSongs.addAll(lessons);
        // Same rule as the lesson-change refresh: the row is shown only with entries, and the
        // adapter is refreshed only then.
        if (this.fragment.recentSongs.isEmpty()) {
            this.fragment.recentEmptyView.setVisibility(View.GONE);
        } else {
            this.fragment.recentEmptyView.setVisibility(View.VISIBLE);
            if (this.fragment.recentAdapter != null) {
                this.fragment.recentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        e.printStackTrace();
    }

    @Override
    public final void onComplete() {
    }
}
