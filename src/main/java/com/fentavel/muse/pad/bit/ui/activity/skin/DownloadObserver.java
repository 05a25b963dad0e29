/*
 * Receives one download response for a skin and streams the body into a temporary file, updating
 * the bean's percent progress as it goes. It registers its subscription with SkinActivity so the
 * activity can dispose of it. On completion it checks the file's MD5 against the bean's: a match
 * moves the temp file onto the target name and marks the bean downloaded. Either way, the bean's
 * list row is refreshed on the UI thread.
 */
package com.fentavel.muse.pad.bit.ui.activity.skin;

import com.applovin.impl.ts;
import com.fentavel.muse.pad.bit.ui.activity.skin.beans.SkinBeans;

import io.reactivex.rxjava3.annotations.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.listener.ItemRefreshTask;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.ResponseBody;

public final class DownloadObserver implements Observer {

    public final SkinActivity activity;
    public final File tempFile;
    public final SkinBeans beans;
    public final File targetFile;

    public DownloadObserver(SkinActivity activity, File tempFile, SkinBeans beans, File targetFile) {
        this.activity = activity;
        this.tempFile = tempFile;
        this.beans = beans;
        this.targetFile = targetFile;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposableArg) {
        // Keeping the Disposable in the activity lets SkinActivity.onDestroy cancel a download
        // that is still in flight.
        activity.disposables.add(disposableArg);
    }

    @Override
    public void onNext(@NonNull Object responseBody) {
        try (FileOutputStream out = new FileOutputStream(tempFile);
             InputStream in = ((ResponseBody) responseBody).byteStream()) {
            int length;
            long total = 0;
            byte buffer[] = new byte[4096];
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
                total += length;
                // Progress is a whole percent of the expected size: with getSize() 200000, after
                // 50000 bytes it is 50000 * 100 / 200000 = 25.
                beans.setProgress((int) ((total * 100) / beans.getSize()));
            }
            out.flush();
            out.close();
        } catch (IOException e) {
            // An I/O failure is only logged, so the digest check in onComplete still runs on
            // whatever was written.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // An error is only logged: progress is not reset and the row is not refreshed.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        int position = activity.skinBeans.indexOf(beans);
        String downloadedMd5 = SkinActivity.computeMd5(tempFile);
        // computeMd5 returns null for a missing or unreadable file, and null never equals the
        // expected digest, so that case lands in the mismatch branch.
        if (beans.getMd5().equalsIgnoreCase(downloadedMd5)) {
            // 2 is the same value the built-in skins start with and that loadSkinList gives to a
            // verified file.
            beans.setDownloadType(2);
            if (targetFile.exists()) {
                targetFile.delete();
            }
            tempFile.renameTo(targetFile);
            activity.runOnUiThread(new ts(this, beans, 2));
        } else {
            beans.setDownloadType(0);
        }
        activity.runOnUiThread(new ItemRefreshTask(this, position));
    }

}
