package com.fentavel.muse.pad.bit.ui.activity;

import io.reactivex.rxjava3.annotations.NonNull;

import observer.RxObserver;

import disposable.RxDisposable;

public final class GameTimeObserver implements RxObserver {
    @Override
    public final void onSubscribe(@NonNull RxDisposable d) {
    }

    @Override
    public final void onNext(@NonNull Object games) {
    }

    @Override
    public final void onError(@NonNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
