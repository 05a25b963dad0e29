// Stand-in for the legacy Play Core library: ready-made tasks.
package com.google.android.play.core.tasks;

public final class Tasks {
    /** A task that has failed with the exception. */
    public static <T> Task<T> b(Exception exception) {
        i<T> completer = new i<>();
        completer.d(exception);
        return completer.c();
    }
}
