/*
 * Success callback for a download: it streams the response into a temporary file, renames that
 * file to the target, then posts an AnimationLoader to the main thread to show the file in the
 * LottieAnimationView. Writing to a separate file first means the target is replaced only after
 * the whole body has been read.
 */
package app.storage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;
import com.github.dranorix.utils.action.MiddleAction1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class LottieDownloadCallback implements MiddleAction1 {
    public final File tempFile;
    public final File targetFile;
    public final Context appContext;
    public final LottieAnimationView animView;

    public LottieDownloadCallback(File tempFile, File targetFile, Context appContext, LottieAnimationView animView) {
        this.tempFile = tempFile;
        this.targetFile = targetFile;
        this.appContext = appContext;
        this.animView = animView;
    }

    @Override
    public final void call(Object response) {
        File destFile = this.targetFile;
        Context ctx = this.appContext;
        InputStream is = (InputStream) response;
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(tempFile);
            byte[] buffer = new byte[2048];

            // Copies the stream in 2 KB chunks until read returns -1 at end of stream.
            while (true) {
                int len = is.read(buffer);
                if (len == -1) {
                    fos.flush();
                    fos.close();
                    tempFile.renameTo(destFile);
                    (new Handler(Looper.getMainLooper())).post(new AnimationLoader(ctx, animView, destFile, 0));
                    return;
                }

                fos.write(buffer, 0, len);
            }
        } catch (Exception e) {
            // On a read or write failure, the stream is closed and the partial temp file is
            // deleted, so no truncated file stays behind under the temporary name.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            try {
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            e.printStackTrace();
        }
    }
}
