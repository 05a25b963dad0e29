package com.fentavel.muse.pad.bit.ui.activity.Setting;

import app.strings.FileCallback;

import androidx.annotation.NonNull;

import java.io.File;

import rxcore.PreviewTarget;

import rxtasks.TaskChain;

public final class LangFileCallback extends FileCallback<File> {
    public final PreviewTarget target;

    @Override // app.strings.FileCallback
    public final void onFileReady(@NonNull File file) {
        // Passes the ready file's absolute path to the emitter and then completes it. The target
        // must be a TaskChain.Emitter, since both calls cast to it.
        PreviewTarget previewTarget = this.target;
        ((TaskChain.Emitter) previewTarget).setResult(file.getAbsolutePath());
        ((TaskChain.Emitter) this.target).complete();
    }

    public LangFileCallback(PreviewTarget previewTarget) {
        this.target = previewTarget;
    }
}
