/*
 * Command that, when connected is called, detaches itself from the dispatcher's request queue. It
 * then passes its stored request and callback to Dispatcher.fetchAd, stepping Dispatcher's static
 * counters around that call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DispatchRunnable implements Command {

    public Dispatcher outer;
    public Request request;
    public Dispatcher.Callback callback;

    @Override
    public final void connected() {

        // Removal comes before the fetch, so the command is already off the queue even if fetchAd
        // throws.
        outer.getRequestQueue().removeListener(this);

        Dispatcher manager = outer;
        Request request = this.request;
        Dispatcher.Callback callback = this.callback;
        int step = Dispatcher.opIndex + 95;
        Dispatcher.opCounter = step % 128;
        boolean odd = step % 2 != 0;
        manager.fetchAd(request, callback);
        if (!odd) {
            Dispatcher.opCounter = (Dispatcher.opIndex + 97) % 128;
            return;
        }
        throw null;
    }

    public DispatchRunnable(Dispatcher dispatcherListener,
                                       Request request, Dispatcher.Callback callback) {
        this.outer = dispatcherListener;
        this.request = request;
        this.callback = callback;
    }
}
