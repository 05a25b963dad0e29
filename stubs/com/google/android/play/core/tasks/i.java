// Stand-in for the legacy Play Core library: completes a task.
package com.google.android.play.core.tasks;

public final class i<T> {
    private final Task<T> task = new Task<>();

    public Task<T> c() {
        return task;
    }

    public void d(Exception exception) {
        task.complete(null, exception);
    }

    public void e(T result) {
        task.complete(result, null);
    }
}
