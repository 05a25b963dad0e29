/*
 * Lazily creates one LogDispatcher, which the loggers in this code share through getModule. It
 * relies on a volatile field and double-checked locking on its own lock, so concurrent first calls
 * still end up with a single dispatcher.
 */
package module;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.LogDispatcher;

@AnyThread
public final class ModuleHolder {
    @Nullable
    public static volatile LogDispatcher instance;
    public static final @NonNull Object lock = new Object();

    @NonNull
    public static LogDispatcher getModule() {
        if( instance == null ) {
            synchronized( lock ) {
                if( instance == null ) {
                    instance = new LogDispatcher();
                }
            }
        }

        return instance;
    }
}
