// Stand-in for kotlinx-coroutines-android's handler dispatcher: the handler that HandlerDisposable
// removes its task from.
package app.handler;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
