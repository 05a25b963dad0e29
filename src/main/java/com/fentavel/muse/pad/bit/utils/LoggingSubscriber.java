package com.fentavel.muse.pad.bit.utils;

import io.reactivex.rxjava3.annotations.NonNull;

import disposables.RxDisposable;
import rx.RxObserver;

/**
 * Used for fire-and-forget calls. Values and completion are ignored; errors only get their stack
 * trace printed.
 */
public final class LoggingSubscriber implements RxObserver<Void> {
    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NonNull Throwable e) {
        e.printStackTrace();
    }

    @Override
    public final void onNext(@NonNull Void aVoid) {

    }

    @Override
    public final void onSubscribe(@NonNull RxDisposable d) {

    }
}
