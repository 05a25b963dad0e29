/*
 * Observer for item-less streams such as the statistics upload. It ignores subscription, items and
 * completion, and only prints an error's stack trace, so a failed stream counts as handled.
 */
package com.fentavel.muse.pad.bit.utils;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class LoggingSubscriber implements Observer<Void> {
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
    public final void onSubscribe(@NonNull Disposable d) {

    }
}
