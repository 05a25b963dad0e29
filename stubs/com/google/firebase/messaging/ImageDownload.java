// Stand-in for Firebase Cloud Messaging (the served version lacks the members the code calls): downloads
// the image of a notification.
package com.google.firebase.messaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageDownload {
    private final URL url;

    public ImageDownload(URL url) {
        this.url = url;
    }

    /** Downloads the image into the result. */
    public static void OooO0O0(ImageDownload download, TaskCompletionSource<Bitmap> result) {
        try (InputStream in = download.url.openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Failed to decode image: " + download.url);
            }
            result.setResult(bitmap);
        } catch (Exception e) {
            result.setException(e);
        }
    }
}
