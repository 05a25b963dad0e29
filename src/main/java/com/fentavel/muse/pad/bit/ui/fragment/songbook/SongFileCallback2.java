package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import androidx.annotation.NonNull;

import download.DownloadCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

/**
 * Bridges a file result into an Rx stream.
 */
public final class SongFileCallback2 extends DownloadCallback<File> {
    public final ObservableEmitter callback;

    public SongFileCallback2(ObservableEmitter callback) {
        this.callback = callback;
    }

    /**
     * The emitter emits the absolute path as the only item, then completes.
     */
    @Override
    public final void onFileReady(@NonNull File file) {
        this.callback.onNext(file.getAbsolutePath());
        this.callback.onComplete();
    }
}
