/*
 * Wraps each response body in a ProgressResponseBody tagged with the request URL, so that reads of
 * the body can be reported to the given LogSink. Status, headers and the rest of the response are
 * copied unchanged from the downstream response.
 */
package app.network;

import java.io.IOException;

import app.net.progress.ProgressResponseBody;

import logsink.LogSink;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class ResponseWrapInterceptor implements Interceptor {
    public LogSink progressListener;

    public ResponseWrapInterceptor(LogSink progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        // The request passes through the rest of the chain first, and only the response that comes
        // back is wrapped.
        Response response = chain.proceed(chain.request());
        Response.Builder responseBuilder = response.newBuilder();
        responseBuilder.body(new ProgressResponseBody(chain.request().url().url().toString(), response.body(), this.progressListener));
        return responseBuilder.build();
    }
}
