/*
 * Lets a task posted to a handler be cancelled through a coroutine DisposableHandle: dispose
 * removes that pending Runnable.
 */
package app.pool;

import app.handler.HandlerWrapper;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerWrapper handler;
    public final Runnable task;

    public HandlerDisposable(HandlerWrapper handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void dispose() {
        // removeCallbacks matches this exact Runnable instance; a run already in progress is not
        // stopped.
        this.handler.handler.removeCallbacks(this.task);
    }
}
