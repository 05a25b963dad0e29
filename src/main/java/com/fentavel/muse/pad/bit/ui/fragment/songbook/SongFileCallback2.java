package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import androidx.annotation.NonNull;

import callbacks.ResultCallback;
import observables.CreateObservable;
import reactive.RxEmitter;

import java.io.File;

/**
 * Bridges a file result into an Rx stream.
 */
public final class SongFileCallback2 extends ResultCallback<File> {
    public final RxEmitter callback;

    public SongFileCallback2(RxEmitter callback) {
        this.callback = callback;
    }

    /**
     * The emitter must be a CreateObservable.EmitterImpl or the cast fails. It emits the absolute
     * path as the only item, then completes.
     */
    @Override
    public final void onResult(@NonNull File file) {
        ((CreateObservable.EmitterImpl) this.callback).onNext(file.getAbsolutePath());
        ((CreateObservable.EmitterImpl) this.callback).onComplete();
    }
}
