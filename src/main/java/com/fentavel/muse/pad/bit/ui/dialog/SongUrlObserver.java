/*
 * RxJava observer that takes the song source string from the stream and loads it into the dialog's
 * MediaPlayer. onSubscribe stores the subscription in dialog.playDisposable. onNext sets the data
 * source, attaches the prepared and completion listeners, shows the button's progress state and
 * starts asynchronous preparation, which later triggers PlaybackPreparedListener. Errors are only
 * printed.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.media.MediaPlayer;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;

public final class SongUrlObserver implements Observer {
    public final GetSongDialog dialog;
    public SongUrlObserver(GetSongDialog dialog) { this.dialog = dialog; }
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        e.printStackTrace();
    }

    @Override
    public final void onNext(@NonNull Object o) {
String songFile = (String) o;
if (!dialog.isDestroyed() && this.dialog.mediaPlayer != null) {
                try {
                    // If this throws IOException, no listener is attached and preparation never
                    // starts.
                    this.dialog.mediaPlayer.setDataSource(songFile);
                    this.dialog.mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener(this));
                    this.dialog.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
                    this.dialog.playButton.showProgress();
                    this.dialog.mediaPlayer.prepareAsync();// 开始准备，不阻塞
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
dialog.playDisposable = d;
    }
}
