/*
 * Turns a new-song query result into one synthetic category. Each emitted song list produces a
 * fresh Category named "New" with id -1, which goes to onSuccess; an error calls onError. The
 * songs themselves are not forwarded, and the subscribe and complete callbacks do nothing.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import com.fentavel.muse.pad.bit.greendao.Category;
import com.fentavel.muse.pad.bit.greendao.NewSong;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;

import java.util.List;

public final class NewCategoryObserver implements Observer<List<NewSong>> {
    public final Action1 onSuccess;
    public final Action0 onError;

    @Override
    public final void onSubscribe(@NonNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    public NewCategoryObserver(Action1 onSuccess, Action0 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    // Songs arrived, so hand out the "New" category
    @Override
    public final void onNext(@NonNull List<NewSong> songs) {
        // A new Category is built on every onNext, so two emissions give two distinct objects.
        Category newCategory = new Category();
        // This "New" name is the one SongAdapter's constructor maps to songType NEW_SONG.
        newCategory.setCategoryName("New");
        newCategory.setCategoryId(-1L);
        Action1 action1 = onSuccess;
        // Action1 is raw here, so call() receives the Category with no compile-time type check.
        if (action1 != null) {
            action1.call(newCategory);
        }
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        Action0 action2 = onError;
        if (action2 != null) {
            action2.call();
        }
    }
}
