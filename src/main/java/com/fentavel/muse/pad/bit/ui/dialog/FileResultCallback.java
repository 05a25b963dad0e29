package com.fentavel.muse.pad.bit.ui.dialog;

import androidx.annotation.NonNull;

import download.DownloadCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

/**
 * Forwards a ready file as its absolute path to the emitter. onNext always comes before
 * onComplete.
 */
public final class FileResultCallback extends DownloadCallback<File> {

    public final ObservableEmitter callback;

    //builds
    public FileResultCallback(ObservableEmitter callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onFileReady(@NonNull File file) {
        callback.onNext(file.getAbsolutePath());
        callback.onComplete();
    }
}
