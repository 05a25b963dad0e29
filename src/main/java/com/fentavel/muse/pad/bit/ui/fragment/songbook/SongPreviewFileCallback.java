package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import androidx.annotation.NonNull;

import download.DownloadCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

/**
 * Bridges the file of a song preview that SongAdapter loads into an Rx stream.
 */
public final class SongPreviewFileCallback extends DownloadCallback<File> {
    public final ObservableEmitter emitter;

    public SongPreviewFileCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    /**
     * The emitter emits the absolute path as the only item, then completes.
     */
    @Override
    public final void onFileReady(@NonNull File file) {
        this.emitter.onNext(file.getAbsolutePath());
        this.emitter.onComplete();
    }
}
