/*
 * Holds an ArrayBlockingQueue whose capacity is five; Math.max keeps it at least one.
 */
package app.pool;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.concurrent.ArrayBlockingQueue;

@AnyThread
public final class BlockingBuffer<T> {
    private final int bufferCapacity = 5;

    @NonNull
    public final ArrayBlockingQueue<T> queue = new ArrayBlockingQueue<>(Math.max(1, this.bufferCapacity));
}
