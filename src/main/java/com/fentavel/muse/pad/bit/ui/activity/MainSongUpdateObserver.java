/*
 * Turns each item from the category fetch into one call of an optional Action0 callback and
 * ignores the item itself. Subscription, errors and completion do nothing, so the callback never
 * runs when the stream fails or emits nothing.
 */
package com.fentavel.muse.pad.bit.ui.activity;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

// 辅助观察者类
public final class MainSongUpdateObserver implements Observer {
    public final Action0 callback;

    public MainSongUpdateObserver(Action0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public final void onNext(@NonNull Object categories) {
        // A null callback is allowed; items are then consumed without any effect.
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
