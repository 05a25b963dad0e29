/*
 * Wraps an Okio source so each read adds to a running byte total and tells the owning body's
 * listener the URL, total, expected length and whether the stream ended.
 */
package app.net.progress;

import androidx.annotation.NonNull;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressForwardingSource extends ForwardingSource {
    public final ProgressResponseBody body;
    public long bytesRead = 0L;

    public ProgressForwardingSource(ProgressResponseBody body, Source delegate) {
        super(delegate);
        this.body = body;
    }

    // Reports the cumulative byte count to the listener after every read
    @Override
    public final long read(@NonNull Buffer sink, long byteCount) throws IOException {
        long read = delegate().read(sink, byteCount);
        // End of stream (-1) adds nothing, so the total counts only bytes delivered; that last
        // call passes true as the end flag.
        bytesRead += read != -1L ? read : 0L;
        body.progressListener.onProgress(body.url, bytesRead, body.responseBody.contentLength(), read == -1L);
        return read;
    }
}
