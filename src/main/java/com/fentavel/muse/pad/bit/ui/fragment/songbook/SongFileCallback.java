package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import androidx.annotation.NonNull;

import download.DownloadCallback;
import observable.RxObservable;
import observer.PreviewTarget;

import java.io.File;

/**
 * Callback for retrieving song-related files: emits the file's absolute path, then completes.
 */
public final class SongFileCallback extends DownloadCallback<File> {

    public final PreviewTarget callback;

    public SongFileCallback(PreviewTarget callback) {
        this.callback = callback;
    }

    @Override
    public final void onFileReady(@NonNull File file) {
        // Emits exactly one path and then completes, so the observer sets up the player once. The
        // cast throws if the callback is not a SourceEmitter.
        String absolutePath = file.getAbsolutePath();
        ((RxObservable.SourceEmitter) callback).onNext(absolutePath);
        ((RxObservable.SourceEmitter) callback).onComplete();
    }
}
