/*
 * Receives the game fetch that SplashActivity subscribes to, and every callback has an empty body,
 * so emitted values, completion and errors all pass through without effect.
 */
package com.fentavel.muse.pad.bit.ui.activity;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public final class GameTimeObserver implements Observer {
    @Override
    public final void onSubscribe(@NonNull Disposable d) {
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
