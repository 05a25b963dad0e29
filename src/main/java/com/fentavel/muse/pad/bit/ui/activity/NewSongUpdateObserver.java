package com.fentavel.muse.pad.bit.ui.activity;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import io.reactivex.rxjava3.annotations.NonNull;

import observer.RxObserver;

import disposable.RxDisposable;

public final class NewSongUpdateObserver implements RxObserver {
    public final Action0 callback;

    public NewSongUpdateObserver(Action0 cb) {
        this.callback = cb;
    }

    @Override
    public final void onSubscribe(@NonNull RxDisposable d) {
    }

    @Override
    public final void onNext(@NonNull Object songs) {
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
