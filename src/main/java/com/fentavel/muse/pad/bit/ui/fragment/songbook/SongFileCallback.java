package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import androidx.annotation.NonNull;

import download.DownloadCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

/**
 * Callback for retrieving song-related files: emits the file's absolute path, then completes.
 */
public final class SongFileCallback extends DownloadCallback<File> {

    public final ObservableEmitter emitter;

    public SongFileCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFileReady(@NonNull File file) {
        // Emits exactly one path and then completes, so the observer sets up the player once.
        String absolutePath = file.getAbsolutePath();
        emitter.onNext(absolutePath);
        emitter.onComplete();
    }
}
