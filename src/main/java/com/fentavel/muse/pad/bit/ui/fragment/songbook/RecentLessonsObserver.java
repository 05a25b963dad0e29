package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.view.View;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the end of the first load of the recently played lessons (the source fills the
 * fragment's recentSongs on the IO thread) and shows the recent row when it holds any.
 */
public final class RecentLessonsObserver implements Observer<Boolean> {
    public final SongBookFragment fragment;

    public RecentLessonsObserver(SongBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public final void onNext(@NonNull Boolean loaded) {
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
