// Stand-in for the legacy Play Core library: the result of an operation that completes later.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final List<OnSuccessListener<? super T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        boolean now;
        synchronized (this) {
            now = complete;
            if (!now) {
                listeners.add(listener);
            }
        }
        // Runs the listener at once on the calling thread. Play Core would post it to the main
        // thread.
        if (now && exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    void complete(T result, Exception exception) {
        List<OnSuccessListener<? super T>> toCall;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        if (exception == null) {
            for (OnSuccessListener<? super T> listener : toCall) {
                listener.onSuccess(result);
            }
        }
    }
}
