/*
 * Calls d() on each j9 in manager.OooOO0 in iteration order; a listener that throws stops the loop
 * for the rest.
 */
package app.core2;

import com.ironsource.j9;
import com.ironsource.lifecycle.b;


public final class ListenersDDispatcher implements Runnable {
    public final b manager;

    public void run() {
        for (j9 listener : this.manager.OooOO0) {
            listener.d();
        }
    }

    public ListenersDDispatcher(b manager) {
        this.manager = manager;
    }
}
