package com.fentavel.muse.pad.bit.ui.activity.Setting;

import download.DownloadCallback;

import androidx.annotation.NonNull;

import java.io.File;

import io.reactivex.rxjava3.core.ObservableEmitter;


public final class LangFileCallback extends DownloadCallback<File> {
    public final ObservableEmitter emitter;

    @Override
    public final void onFileReady(@NonNull File file) {
        // Passes the ready file's absolute path to the emitter and then completes it.
        this.emitter.onNext(file.getAbsolutePath());
        this.emitter.onComplete();
    }

    public LangFileCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
