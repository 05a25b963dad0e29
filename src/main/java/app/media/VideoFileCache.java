package app.media;

import android.media.ThumbnailUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.core.Logger;
import io.bidmachine.core.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class VideoFileCache {

    /**
     * Downloads the video into the cache directory, reusing an already cached playable file.
     * Returns null when the download fails or the result cannot be decoded as a video.
     */
    @Nullable
    public static File cacheVideoFile(@NonNull String videoUrl, @NonNull File cacheDir, int timeoutMs) {
        InputStream inputStream = null;
        FileOutputStream output = null;

            try {
                // The stream opens only after the cache is checked, so a usable cached copy is
                // returned even when the stream cannot be opened.
                String fileName = Utils.generateFileName(videoUrl);
                File targetFile = new File(cacheDir, fileName);
                // Rewrites the file when it is missing, empty, or not decodable as a video. A
                // usable cached copy is returned without reading the stream.
                if (!targetFile.exists() || targetFile.length() <= 0 || !isVideoFileSupported(targetFile)) {
                    inputStream = StreamOpener.getInputStream(videoUrl, timeoutMs);
                    output = new FileOutputStream(targetFile);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = inputStream.read(buffer);
                        // read returns -1 at end of stream. A zero-length read also ends the copy.
                        if (read <= 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    Utils.close(output);
                    // The downloaded file is only checked after it has been fully written. If the
                    // check fails, the file stays on disk but the caller gets null.
                    if (!VideoFileCache.isVideoFileSupported(targetFile)) {
                        targetFile = null;
                    }
                }
                return targetFile;
            } catch (Exception e) {
                Logger.log(e);
                return null;
            } finally {
                Utils.close(inputStream);
                Utils.close(output);
            }
    }

    // A file counts as a playable video if a thumbnail can be extracted from it.
    private static boolean isVideoFileSupported(@NonNull File file) {
        // Kind 1 requests a mini thumbnail.
        return ThumbnailUtils.createVideoThumbnail(file.getPath(), 1) != null;
    }
}
