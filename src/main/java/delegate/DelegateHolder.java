/*
 * Keeps one process-wide delegate slot and the lock that ConsentManager uses to fill that slot
 * once.
 */
package delegate;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import impl.DelegateImpl;

@AnyThread
public final class DelegateHolder {
    public static @Nullable DelegateImpl delegate;
    public static final @NonNull Object lock = new Object();
}
