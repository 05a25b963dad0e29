package app.network2;

import java.io.IOException;

import app.net.progress.ProgressResponseBody;

import logsink.LogSink;

import o00ooOoo.oOo00OO0;
import o00ooOoo.ooOOOOoo;

import o00oooO.oo0oOO0_2;

import org.jetbrains.annotations.NotNull;

public final class ResponseWrapInterceptor implements ooOOOOoo {
    public LogSink logger;

    public ResponseWrapInterceptor(LogSink logSink) {
        this.logger = logSink;
    }

    @Override
    @NotNull
    public final oOo00OO0 intercept(@NotNull ooOOOOoo.OooO00o_2 chain) throws IOException {
        oo0oOO0_2 realChain = (oo0oOO0_2) chain;
        oOo00OO0 response = realChain.OooO00o(realChain.OooO0o);
        oOo00OO0.OooO00o_2 responseBuilder = new oOo00OO0.OooO00o_2(response);
        responseBuilder.OooO0oO = new ProgressResponseBody(realChain.OooO0o.OooO0O0.OooOO0O().toString(), response.OooOO0o, this.logger);
        return responseBuilder.OooO0O0();
    }
}
