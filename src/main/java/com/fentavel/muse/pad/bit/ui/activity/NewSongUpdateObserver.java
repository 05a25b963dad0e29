/*
 * Turns each item from the new-song fetch into one call of an optional Action0 callback and
 * ignores the item itself. Subscription, error and completion are empty, so a failed or empty
 * stream never reaches the callback.
 */
package com.fentavel.muse.pad.bit.ui.activity;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public final class NewSongUpdateObserver implements Observer {
    public final Action0 callback;

    public NewSongUpdateObserver(Action0 cb) {
        this.callback = cb;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public final void onNext(@NonNull Object songs) {
        // With a null callback, each item is consumed silently.
        if (callback != null) {
            callback.call();
        }
    }

    @Override
    public final void onError(@NonNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
