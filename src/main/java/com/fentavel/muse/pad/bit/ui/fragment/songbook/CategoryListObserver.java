/*
 * Passes RxJava category-list results to two callbacks. Each emitted list goes to onSuccess, and
 * an error calls onError with the Throwable dropped. Subscribe and complete do nothing, so the
 * Disposable is not kept.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.greendao.Category;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;

import java.util.List;

public final class CategoryListObserver implements Observer<List<Category>> {
    @Override
    public final void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public final void onComplete() {
    }

    public final Action1<List<Category>> onSuccess;
    @Nullable
    public final Action0 onError;

    public CategoryListObserver(Action1<List<Category>> onSuccess, @Nullable Action0 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onNext(@NonNull List<Category> categories) {
        Action1<List<Category>> action1 = onSuccess;
        // If onSuccess is null, an emission does nothing instead of throwing a
        // NullPointerException.
        if (action1 != null) {
            action1.call(categories);
        }
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        Action0 action2 = onError;
        // onError is nullable, and when it is absent the failure is swallowed.
        if (action2 != null) {
            action2.call();
        }
    }
}
