package app.handler;

import android.os.Handler;

/**
 * The handler that HandlerDisposable removes its task from.
 */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
