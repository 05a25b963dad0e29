/*
 * OkHttp response body that hands length and type to the wrapped body but serves its content
 * through a ProgressForwardingSource, so reading it reports download progress for url to the
 * LogSink.
 */
package app.net.progress;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logsink.LogSink;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {
    public final String url;
    public final ResponseBody responseBody;
    public final LogSink progressListener;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ResponseBody stream, LogSink progressListener) {
        this.responseBody = stream;
        this.progressListener = progressListener;
        this.url = url;
    }

    @Override
    public @NonNull
    BufferedSource source() {
        // Built once and cached, so repeated source() calls share one buffer and one running byte
        // count instead of restarting progress at zero.
        if (bufferedSource == null) {
            BufferedSource source = responseBody.source();
            ProgressForwardingSource progressForwardingSource = new ProgressForwardingSource(this, source);
            this.bufferedSource = Okio.buffer(progressForwardingSource);
        }

        return bufferedSource;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }
}
