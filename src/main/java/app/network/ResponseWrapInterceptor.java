package app.network;

import java.io.IOException;

import app.net.progress.ProgressResponseBody;

import logsink.LogSink;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class ResponseWrapInterceptor implements Interceptor {
    public LogSink logger;

    public ResponseWrapInterceptor(LogSink logSink) {
        this.logger = logSink;
    }

    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Response response = realChain.proceed(realChain.request());
        Response.Builder responseBuilder = response.newBuilder();
        responseBuilder.body(new ProgressResponseBody(realChain.request().url().url().toString(), response.body(), this.logger));
        return responseBuilder.build();
    }
}
