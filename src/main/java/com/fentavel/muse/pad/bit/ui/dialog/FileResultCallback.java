package com.fentavel.muse.pad.bit.ui.dialog;

import androidx.annotation.NonNull;

import strings.ResultCallback;
import preview.PreviewTarget;
import task.TaskChain;

import java.io.File;

/**
 * Forwards a ready file as its absolute path. callback must also implement TaskChain.PathCallback,
 * or the casts throw ClassCastException. onPathReady always comes before onDone.
 */
public final class FileResultCallback extends ResultCallback<File> {

    public final PreviewTarget callback;

    //builds
    public FileResultCallback(PreviewTarget callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onFileReady(@NonNull File file) {
        ((TaskChain.PathCallback) callback).onPathReady(file.getAbsolutePath());
        ((TaskChain.PathCallback) callback).onDone();
    }
}
