package com.fentavel.muse.pad.bit.ui.activity;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import io.reactivex.rxjava3.annotations.NonNull;

import observer.RxObserver;

import disposable.RxDisposable;

// 辅助观察者类
public final class MainSongUpdateObserver implements RxObserver {
    public final Action0 callback;

    public MainSongUpdateObserver(Action0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(@NonNull RxDisposable d) {
    }

    @Override
    public final void onNext(@NonNull Object categories) {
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
