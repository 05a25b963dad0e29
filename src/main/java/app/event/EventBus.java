/*
 * Delivers events asynchronously. post only queues a task on a pool executor, and that task looks
 * up the listeners registered under the event's name and calls each of them on the pool thread.
 * The shared name-to-listener map is read while holding a lock on the interned name string, and
 * callbacks run from a copied array, so no lock is held while they execute.
 */
package app.event;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import threads.Schedulers;

public class EventBus {

    public final ThreadPoolExecutor executor = Schedulers.newExecutor(10, "EventPool");

    /**
     * Maps an event name to its listeners. Each lookup and copy locks the interned name, so the
     * same name string always yields the same lock object.
     */
    public final HashMap<String, LinkedList<BusEventListener>> listeners = new HashMap<>();

    public final void post(BaseEvent baseEvent){
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                EventBus bus = EventBus.this;
                final BaseEvent event = baseEvent;

                // The null check runs inside the task, so a null event fails on a pool thread
                // rather than in the caller of post.
                Objects.requireNonNull(bus);
                if (event == null) {
                    throw new java.lang.IllegalArgumentException("event must not be null!");
                }
                String name = event.name;
                LinkedList<BusEventListener> localListeners;
                synchronized (name.intern()) {
                    localListeners = bus.listeners.get(name);
                }
                if (localListeners == null) {
                    // look again while holding the lock for this event name
                    synchronized (name.intern()) {
                        localListeners = bus.listeners.get(name);
                        if (localListeners == null) {
                            return;
                        }
                    }
                }

                final java.lang.Object[] snapshot;
                synchronized (name.intern()) {
                    // The list is copied under the lock so that the callbacks below run without it
                    // and see a fixed set of listeners.
                    snapshot = localListeners.toArray();
                }
                for (java.lang.Object element : snapshot) {
                    BusEventListener listener = (BusEventListener) element;
                    // Null entries in the copy are skipped rather than called.
                    if (listener != null) {
                        listener.onEvent(event);
                    }
                }
            }
        });
    }
}
