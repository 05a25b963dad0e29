package app.net.progress;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logsink.LogSink;

import o00ooOoo.oO00O0oO;
import o00ooOoo.oO0OOo0o;

import o0O0000O.OooOOOO_2;
import o0O0000O.o0OOO0o_2;

public final class ProgressResponseBody extends oO00O0oO {
    public final String url;
    public final oO00O0oO responseBody;
    public final LogSink progressListener;
    public o0OOO0o_2 bufferedSource;

    public ProgressResponseBody(String url, oO00O0oO stream, LogSink progressListener) {
        this.responseBody = stream;
        this.progressListener = progressListener;
        this.url = url;
    }

    @Override
    public @NonNull
    OooOOOO_2 source() {
        // Wrapped lazily once and cached, so repeated calls share one buffer and each byte is
        // counted once.
        if (bufferedSource == null) {
            OooOOOO_2 source = responseBody.source();
            ProgressForwardingSource progressForwardingSource = new ProgressForwardingSource(this, source);
            this.bufferedSource = new o0OOO0o_2(progressForwardingSource);
        }

        return bufferedSource;
    }

    @Override
    public long contentLength() {
        // Length and content type come straight from the wrapped body, unaffected by progress
        // tracking.
        return responseBody.contentLength();
    }

    @Nullable
    @Override
    public oO0OOo0o contentType() {
        return responseBody.contentType();
    }
}
