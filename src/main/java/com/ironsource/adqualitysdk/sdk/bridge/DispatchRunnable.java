package com.ironsource.adqualitysdk.sdk.bridge;

public final class DispatchRunnable implements ConnectivityListener {

    public AdRequestManager.DispatcherListener outer;
    public EventCallback request;
    public AdRequestManager.Callback callback;

    @Override
    public final void run() {

        AdRequestManager.queueOf(outer.dispatcher).enqueue(this);

        AdRequestManager manager = outer.dispatcher;
        EventCallback request = this.request;
        AdRequestManager.Callback callback = this.callback;
        int step = AdRequestManager.opIndex + 95;
        AdRequestManager.opCounter = step % 128;
        boolean odd = step % 2 != 0;
        manager.fetchAd(request, callback);
        if (!odd) {
            AdRequestManager.opCounter = (AdRequestManager.opIndex + 97) % 128;
            return;
        }
        throw null;
    }

    public DispatchRunnable(AdRequestManager.DispatcherListener dispatcherListener,
                                       EventCallback request, AdRequestManager.Callback callback) {
        this.outer = dispatcherListener;
        this.request = request;
        this.callback = callback;
    }
}
