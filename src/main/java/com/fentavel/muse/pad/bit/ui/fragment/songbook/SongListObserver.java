/*
 * An Rx observer that replaces the fragment's recentSongs with each emitted list. It sets
 * recentEmptyView to GONE for an empty list and to VISIBLE otherwise, and refreshes recentAdapter
 * only for a non-empty list. Errors are only printed. action is always null, so onComplete does
 * nothing.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.view.View;
import androidx.annotation.NonNull;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class SongListObserver implements Observer<Object> {
    public final Action0 action = null;
    public final SongBookFragment fragment;

    public SongListObserver(SongBookFragment songBookFragment) {
        this.fragment = songBookFragment;
    }

    @Override
    public final void onComplete() {
        Action0 action0 = this.action;
        if (action0 != null) {
            action0.call();
        }
    }

    @Override
    public final void onError(@NonNull Throwable th) {
        th.printStackTrace();
    }

    @Override
    public final void onNext(@NonNull Object obj) {
        List list = (List) obj;
        // Clearing and then adding keeps the same list instance, so anything holding recentSongs
        // sees the new contents.
        this.fragment.recentSongs.clear();
        this.fragment.recentSongs.addAll(list);
        // An empty list returns early, before notifyDataSetChanged runs.
        if (this.fragment.recentSongs.isEmpty()) {
            this.fragment.recentEmptyView.setVisibility(View.GONE);
            return;
        }
        this.fragment.recentEmptyView.setVisibility(View.VISIBLE);
        this.fragment.recentAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NonNull Disposable rxDisposable) {
    }
}
