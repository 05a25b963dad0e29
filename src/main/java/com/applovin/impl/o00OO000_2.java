package com.applovin.impl;

import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.github.dranorix.utils.action.MiddleAction1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import androidx.activity.result.OooO0OO_2;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Built from two files, it is the download callback of a festival preload: the response goes to
 * the temporary file, which is then renamed to the cache file. Built from a song book and a lesson
 * change, it is the source that reloads the song book's recent lessons and reports true.
 */
public final class o00OO000_2 implements MiddleAction1, ObservableOnSubscribe<Boolean> {
    public final Object OooO0o0;
    public final Object OooO0o;

    public o00OO000_2(Object first, Object second) {
        this.OooO0o0 = first;
        this.OooO0o = second;
    }

    @Override
    public final void call(Object response) {
        File tempFile = (File) OooO0o0;
        File targetFile = (File) OooO0o;
        InputStream is = (InputStream) response;
        try (FileOutputStream fos = new FileOutputStream(tempFile)) {
            byte[] buffer = new byte[2048];
            int len;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            fos.close();
            // The cache file appears only once the write is complete.
            tempFile.renameTo(targetFile);
        } catch (Exception e) {
            // A partial temporary file is removed, so the next preload starts again.
            if (tempFile.exists()) {
                tempFile.delete();
            }
            e.printStackTrace();
        }
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
        SongBookFragment fragment = (SongBookFragment) OooO0o0;
        fragment.recentSongs.clear();
        fragment.recentSongs.addAll(Observable.create(new OooO0OO_2(fragment)).blockingFirst());
        emitter.onNext(Boolean.TRUE);
    }
}
